/*
 * Orders ItemComparator instances by descending timestamp. For timestamps 5 and 3, compare returns
 * -1 and 5 sorts first, while equal timestamps give 0.
 */
package com.testing.unittesting;

import java.util.Comparator;

public class ItemComparator implements Comparator {

    public long timestamp;
    public String url;
      public int compareItems(ItemComparator o1, ItemComparator o2) {
            if(o1.timestamp > o2.timestamp ){
                return -1;
            }
            return o1.timestamp < o2.timestamp ? 1 : 0;
      }

      @Override
      public int compare(Object o1, Object o2) {
            return compareItems((ItemComparator) o1, (ItemComparator) o2);
      }


}
