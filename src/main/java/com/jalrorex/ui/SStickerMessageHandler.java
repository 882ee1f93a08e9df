/*
 * Builds SActivity's text stickers from snapshots of textInput, with the message code choosing
 * how. 1001 adds a free sticker, shows hideSelectionView and puts the bitmap in previewView; 1003
 * centres one horizontally just below the header. Both copy the snapshot into a mutable bitmap and
 * make the new sticker currentSticker, with its text and colors.
 */
package com.jalrorex.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

//Handler for adding a text StickerView to the sticker container
class SStickerMessageHandler extends Handler {
	 final SActivity activity;

	    SStickerMessageHandler(SActivity activity) {
			super();
			this.activity = activity;
		} 

		public void handleMessage(Message msg) { 

	        // Any other code matches no case and is ignored; SActivity.addTextSticker is the
	        // caller that posts 1001.
	        switch (msg.what) {
	        	case 1001 :
	        	    Bitmap bitmap = SActivity.captureBitmap(activity.textInput); 
	        	    Bitmap bitmap2 = bitmap.copy(bitmap.getConfig(), true);
	                activity.currentSticker = new StickerView(activity, bitmap2);
	                activity.currentSticker.setTextData(activity.textInput.getText(), activity.textInput.getBorderColor(),  activity.textInput.getFillColor());
	                activity.stickerContainer.addView(activity.currentSticker);
	                activity.hideSelectionView.setVisibility(View.VISIBLE);
	                activity.previewView.setBitmap(bitmap2);
	                break;

	            case 1003 :
	            	Bitmap bitmap31 = SActivity.captureBitmap(activity.textInput); 
	        	    Bitmap bitmap32 = bitmap31.copy(bitmap31.getConfig(), true);
	        	    // Example: a header at y 0 with height 120 gives marktop 120, the header's
	        	    // bottom edge.
	        	    int marktop = (int) (activity.headerView.getY() + activity.headerView.getHeight()); 
	                activity.currentSticker = new StickerView(activity, bitmap32, activity.stickerContainer.getWidth()/2, marktop);
	                activity.currentSticker.setTextData(activity.textInput.getText(), activity.textInput.getBorderColor(),  activity.textInput.getFillColor());
	                activity.stickerContainer.addView(activity.currentSticker);
	                break;	                
	        }
	    }
	}
