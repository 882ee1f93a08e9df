package com.testing.unittesting;

//Class to represent each result of a query
public class ImageResult {
   public String url;
   public String thumbUrl;
}
