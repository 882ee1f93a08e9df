/*
 * Feeds the grid with phrase cells. Empty text yields a built-in list of sample phrases, and any
 * other text is repeated 100 times. getView inflates or reuses a cell, then hands the phrase's
 * space-split words and its position to the cell's TextViewHolder. It then posts a PreviewRunnable
 * that swaps the live text layout for a bitmap snapshot 500 ms later. Item ids are simply
 * positions.
 */
package com.jalrorex.text;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.jalrorex.ui.TempAdapterMain;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

public class TextAdapter extends BaseAdapter {
	/**
	 * Raw list holding only TextItem objects, so the getters cast. Its order is fixed in the
	 * constructor and nothing here changes it afterwards.
	 */
	private ArrayList entries;
	Context context;

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1;
	 * ItemClickListener reads the tapped phrase through this.
	 */
	public String getText(int position) {
		return ((TextItem) entries.get(position)).text;
	}

	public TextItem getEntry(int position) {
		return ((TextItem) entries.get(position));
	}

	public int getCount() {
		return this.entries.size();
	}

	public Object getItem(int position) {
		return getEntry(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * text must not be null, since it is compared with equals. Example: text "Hi" gives 100
	 * TextItems all holding "Hi", each shown at its own position.
	 */
	public TextAdapter(Context c, String text, boolean getSuggestions) {
		this.context = c;
		this.entries = new ArrayList();
		// Empty input selects the built-in phrases. Insertion order sets each phrase's grid
		// position, and a phrase added more than once takes one position per add.
		if (text.equals("")) {

			entries.add(new TextItem("Wowww...Great.."));
			entries.add(new TextItem("I like It.."));
			entries.add(new TextItem("Just Awesome.."));
			entries.add(new TextItem("Wonderfull"));
			entries.add(new TextItem("Sexyyy.."));
			entries.add(new TextItem("Just Beautiful"));
			entries.add(new TextItem("Lovely.."));
			entries.add(new TextItem("Must Watch"));
			entries.add(new TextItem("Yo Babyy.."));
			entries.add(new TextItem("Hii.. there?"));
			entries.add(new TextItem("Hey What's Up?"));
			entries.add(new TextItem("What A Joke?"));
			entries.add(new TextItem("What's Up Buddy?"));
			entries.add(new TextItem("How Are You?"));
			entries.add(new TextItem("Lets Go To Party"));
			entries.add(new TextItem("Good Morning!"));
			entries.add(new TextItem("Good Night!"));				
			entries.add(new TextItem("OMG!!"));				
			entries.add(new TextItem("Whats the Plan?"));				
			entries.add(new TextItem("Happy Holidays"));				
			entries.add(new TextItem("Happy Weekend"));					
			entries.add(new TextItem("Saturday Night"));
			entries.add(new TextItem("Thank You"));
			entries.add(new TextItem("Bye Bye..."));	
			entries.add(new TextItem("LOL"));
			entries.add(new TextItem("BRB"));
			entries.add(new TextItem("I Like To Party"));
			entries.add(new TextItem("WTF?!"));
			entries.add(new TextItem("Pleaseee.."));				
			entries.add(new TextItem("Sorryy.."));
			entries.add(new TextItem("I Miss You"));
			entries.add(new TextItem("I Gonna Miss You"));

			
			entries.add(new TextItem("Bye Bye..."));	
			entries.add(new TextItem("LOL"));
			entries.add(new TextItem("BRB"));
			entries.add(new TextItem("I Like To Party"));
			entries.add(new TextItem("WTF?!"));
			entries.add(new TextItem("Pleaseee.."));				
			entries.add(new TextItem("Sorryy.."));
			entries.add(new TextItem("I Miss You"));
			entries.add(new TextItem("I Gonna Miss You"));

			
			entries.add(new TextItem("Bye Bye..."));	
			entries.add(new TextItem("LOL"));
			entries.add(new TextItem("BRB"));
			entries.add(new TextItem("I Like To Party"));
			entries.add(new TextItem("WTF?!"));
			entries.add(new TextItem("Pleaseee.."));				
			entries.add(new TextItem("Sorryy.."));
			entries.add(new TextItem("I Miss You"));
			entries.add(new TextItem("I Gonna Miss You"));

			
			entries.add(new TextItem("Bye Bye..."));	
		} else {
			for (int i = 0; i < 100; i++) {
				entries.add(new TextItem(text));
			}
		}
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		TextViewHolder holder;
		// Fetched from the adapter's own Context on every call, not from the parent view.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (convertView == null) {	
			// Inflated without a parent, so the root layout_ attributes in text_item are not
			// applied; the grid gives the cell its own layout params.
			convertView = inflater.inflate(R.layout.text_item, null);

			holder = new TextViewHolder(context);
			holder.imageView = (ImageView) convertView.findViewById(R.id.text_image);
			holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.m_container);

			// The six text views go into holder.textViews in order m_text1 to m_text6, so list
			// index 0 is m_text1.
			holder.textViews.add((TempAdapterMain) convertView.findViewById(R.id.m_text1));
			holder.textViews.add((TempAdapterMain) convertView.findViewById(R.id.m_text2));
			holder.textViews.add((TempAdapterMain) convertView.findViewById(R.id.m_text3));
			holder.textViews.add((TempAdapterMain) convertView.findViewById(R.id.m_text4));
			holder.textViews.add((TempAdapterMain) convertView.findViewById(R.id.m_text5));
			holder.textViews.add((TempAdapterMain) convertView.findViewById(R.id.m_text6));

			// Runs after all six views are added, so it sees the complete list.
			holder.initTextViews();
			// The tag is how the recycle branch below and ItemClickListener get back to this
			// holder.
			convertView.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
		}

		// Every bind, new or recycled, starts with only the progress bar visible. This hides a
		// snapshot left from the cell's previous position until PreviewRunnable shows the new one.
		holder.container.setVisibility(View.INVISIBLE);
		holder.imageView.setVisibility(View.INVISIBLE);
		holder.progressBar.setVisibility(View.VISIBLE);
		String msg = ((TextItem) entries.get(position)).text;
		// Splits on single spaces. "Hey What's Up?" gives three words, while a double space yields
		// an empty word between its neighbours.
		holder.words = msg.split(" ");
		holder.applyWords();

		holder.applyStyle(position, msg);

		// snapshot the rendered text once it has been laid out
		holder.container.postDelayed(new PreviewRunnable(this, holder), 500);
		return convertView;
	}
}
