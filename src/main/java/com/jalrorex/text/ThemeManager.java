/*
 * Builds one shared theme catalogue per process. It reads display size and density from the first
 * Context passed to getInstance. It also fills a list of foreground/background ColorPairs and a
 * list of Typefaces loaded from app asset paths. populateThemes appends in a fixed order, so each
 * position stays the same for the life of the instance. Both lists are public, raw and mutable, so
 * callers cast elements and any change made through them is seen by every later user.
 */
package com.jalrorex.text;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class ThemeManager {

	/**
	 * Null until the first getInstance call that constructs successfully. After that it is never
	 * replaced, so the metrics and lists reflect the first Context used.
	 */
	private static ThemeManager instance = null;

	/**
	 * These sizes are static, so every caller shares one value whether or not an instance exists.
	 */
	public static int smallTextSize = 14, mediumTextSize = 16,
			largeTextSize = 20;
	public static boolean fontsLoaded = false;

	/**
	 * Colors are ARGB ints whose leading 0xff byte makes each fully opaque. As instance-field
	 * initializers they are assigned before the constructor body runs, so populateThemes reads
	 * their values rather than 0.
	 */
	int darkColor = 0xff3f5d7d;
	int darkAccent = 0xff279b61;
	int tealColor = 0xff008ab8, darkRedColor = 0xffb0171f;
	int crimsonColor = 0xffdc143c, lightGreenColor = 0xffa3e496,
			lightBlueColor = 0xff95cae4, brickRedColor = 0xffcc3333;
	/**
	 * Width in physical pixels, not scaled by density. It is captured once, so it keeps the
	 * orientation in effect at construction; for example, 1080 on a screen 1080 pixels wide in
	 * portrait.
	 */
	public int screenWidth;
	int yellowColor = 0xffffcc33, lightYellowColor = 0xffffff7a,
			pinkColor = 0xffffaeb9;
	int greenColor = 0xff006400, limeColor = 0xff76ee00,
			goldColor = 0xffffd700;
			int orangeColor = 0xffff7f00;

	private int screenHeight;

	/**
	 * The 1f default is replaced in the constructor by the display's scale factor, where 1.0 is
	 * the 160 dpi baseline, so a 320 dpi screen gives 2.0.
	 */
	private float density = 1f;
	/**
	 * Raw list whose elements are ColorPair. Combinations repeat (red on yellow appears several
	 * times), so a position, not a color combination, identifies an entry.
	 */
	public ArrayList colorPairs = new ArrayList();
	/**
	 * Raw list whose elements are Typeface, one per createFromAsset call in populateThemes. A path
	 * listed several times fills several positions.
	 */
	public ArrayList typefaces = new ArrayList();

	/**
	 * One params object that sizes a view to its content in both directions. RelativeLayout params
	 * are mutable, so rules added to it would apply to every view given this same object.
	 */
	private RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
			RelativeLayout.LayoutParams.WRAP_CONTENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);

	/**
	 * Private, so getInstance is the only way to create one. The Context is used only here and is
	 * not stored, so the instance keeps no reference to an Activity. If populateThemes throws,
	 * getInstance never assigns instance, and the next call starts over.
	 */
	private ThemeManager(Context context) {

		this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;

		this.density = context.getResources().getDisplayMetrics().density;

		populateThemes(context);
	}

	/**
	 * Creates the instance on the first call and returns that same object afterwards, so the
	 * context only matters the first time. Example: a call in portrait followed by one after
	 * rotation still reports the portrait screenWidth. A null context fails inside the constructor
	 * on the first call and is ignored on later calls.
	 */
	public static ThemeManager getInstance(Context context) {
		if (instance == null) {
			instance = new ThemeManager(context);
		}
		return instance;
	}

	/**
	 * Called only from the constructor, so each list is filled once per instance. Afterwards
	 * colorPairs holds 107 entries and typefaces 68, so an index valid for colorPairs is not
	 * always valid for typefaces.
	 */
	private void populateThemes(Context context) {
		// 0 fg 1 bg
		colorPairs.add(new ColorPair(Color.WHITE, greenColor));
		colorPairs.add(new ColorPair(greenColor, Color.WHITE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));

		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.YELLOW, Color.RED));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLACK));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));

		// White text on the class's own dark and red shades. The Color.RED pair here repeats an
		// earlier one at a new index.
		colorPairs.add(new ColorPair(Color.WHITE, darkColor));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));
		colorPairs.add(new ColorPair(Color.WHITE, darkRedColor));
		colorPairs.add(new ColorPair(Color.WHITE, crimsonColor));
		colorPairs.add(new ColorPair(Color.WHITE, brickRedColor));

		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.WHITE, greenColor));
		colorPairs.add(new ColorPair(greenColor, Color.WHITE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));

		colorPairs.add(new ColorPair(Color.RED, Color.WHITE));
		colorPairs.add(new ColorPair(Color.RED, Color.WHITE));
		colorPairs.add(new ColorPair(Color.BLACK, Color.WHITE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));

		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.MAGENTA, Color.WHITE));

		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));
		colorPairs.add(new ColorPair(Color.RED, Color.WHITE));

		colorPairs.add(new ColorPair(Color.YELLOW, Color.RED));
		colorPairs.add(new ColorPair(Color.YELLOW, Color.BLACK));
		colorPairs.add(new ColorPair(Color.YELLOW, Color.BLUE));

		colorPairs.add(new ColorPair(Color.WHITE, greenColor));
		colorPairs.add(new ColorPair(greenColor, Color.WHITE));
		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.YELLOW, crimsonColor));
		colorPairs.add(new ColorPair(Color.YELLOW, brickRedColor));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.RED, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));

		// yellowColor is the field 0xffffcc33, not Color.YELLOW, so these pairs use a different
		// yellow from the rest.
		colorPairs.add(new ColorPair(yellowColor, Color.BLACK));
		colorPairs.add(new ColorPair(yellowColor, Color.BLUE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.WHITE, greenColor));
		colorPairs.add(new ColorPair(greenColor, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));
		colorPairs.add(new ColorPair(Color.YELLOW, Color.RED));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.RED, Color.WHITE));

		// darkRedColor and brickRedColor below are the instance fields, not Color presets.
		colorPairs.add(new ColorPair(darkRedColor, Color.CYAN));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));
		colorPairs.add(new ColorPair(Color.YELLOW, Color.RED));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));

		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(Color.RED, Color.WHITE));
		colorPairs.add(new ColorPair(brickRedColor, Color.CYAN));
		colorPairs.add(new ColorPair(brickRedColor, goldColor));
		colorPairs.add(new ColorPair(Color.YELLOW, Color.RED));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.WHITE, greenColor));
		colorPairs.add(new ColorPair(greenColor, Color.WHITE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(lightYellowColor, Color.RED));
		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.RED, Color.WHITE));
		colorPairs.add(new ColorPair(Color.RED, Color.CYAN));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.RED));
		colorPairs.add(new ColorPair(Color.YELLOW, Color.RED));

		colorPairs.add(new ColorPair(Color.BLACK, Color.CYAN));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));

		colorPairs.add(new ColorPair(Color.BLACK, Color.WHITE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(lightYellowColor, Color.RED));

		colorPairs.add(new ColorPair(Color.WHITE, greenColor));
		colorPairs.add(new ColorPair(greenColor, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));

		// orangeColor and limeColor appear only in this stretch of the list.
		colorPairs.add(new ColorPair(orangeColor, Color.BLUE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));

		colorPairs.add(new ColorPair(limeColor, Color.RED));
		colorPairs.add(new ColorPair(limeColor, Color.BLUE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(lightYellowColor, Color.RED));
		colorPairs.add(new ColorPair(limeColor, darkRedColor));
		colorPairs.add(new ColorPair(limeColor, crimsonColor));
		colorPairs.add(new ColorPair(limeColor, brickRedColor));

		// lightYellowColor text against five different fills.
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));
		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(lightYellowColor, Color.RED));
		colorPairs.add(new ColorPair(lightYellowColor, Color.BLACK));
		colorPairs.add(new ColorPair(lightYellowColor, Color.BLUE));
		colorPairs.add(new ColorPair(lightYellowColor, crimsonColor));
		colorPairs.add(new ColorPair(lightYellowColor, brickRedColor));

		colorPairs.add(new ColorPair(Color.WHITE, Color.BLUE));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));

		colorPairs.add(new ColorPair(Color.RED, Color.YELLOW));
		colorPairs.add(new ColorPair(Color.BLUE, Color.WHITE));

		colorPairs.add(new ColorPair(Color.WHITE, greenColor));
		colorPairs.add(new ColorPair(greenColor, Color.WHITE));

		// Typeface.createFromAsset resolves each path inside the app's assets, mixing the fonts/
		// and new_fonts/ directories and .ttf and .otf files. All these loads run inside the first
		// getInstance call, on whatever thread makes it.
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/nosifer.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Amburegul.otf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/eater.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/nosifer.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fascinate.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/faster.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fontdiner.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/jacques.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/josefinslab.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/kinkie.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/eater.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/nosifer.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Averia-Bold.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fascinate.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/faster.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fontdiner.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/alfaslabone.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/blippo.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/eater.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/christmasmount.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/nosifer.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/crafty.ttf"));

		// Second block of 22 loads, repeating several earlier paths. Each repeat still takes a new
		// position, so an index, not a file name, selects a typeface.
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/cutivemono.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/eater.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fascinate.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/faster.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fontdiner.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/monofett.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/monoton.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/muli.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/neon.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/newrocker.otf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/nosifer.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/notethis.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fascinate.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/faster.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fontdiner.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/pacifico.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/reenie.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/ringm.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/sancreek.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/thegirlnextdoor.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/eater.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/nosifer.ttf"));
		
		

		// Final 24 loads, mostly from the fonts/ directory. The last one added sits at index 67,
		// the highest in the list.
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Classica-Bold.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Averia-Bold.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fascinate.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/faster.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/fontdiner.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Amburegul.otf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Brush-Lettering-One.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Classica.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Abibas.otf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Averia-BoldItalic.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Averia-Gruesa.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Averia-Italic.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/bonbon.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/caesar.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Amburegul.otf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Averia-LightItalic.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/Averia-Regular.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/FFF_Tusj.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"fonts/knewave.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/londrina.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/missfajardose.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/akronim.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/ewert.ttf"));
		typefaces.add(Typeface.createFromAsset(context.getAssets(),
				"new_fonts/dumb3d.ttf"));

	}

}
