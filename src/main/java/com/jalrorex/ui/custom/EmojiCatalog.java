/*
 * Holds fixed groups of Unicode code points and builds from them category lists, canned message
 * entries and a table of sticker drawable ids. When the class initializes, appendCodes flattens
 * selected groups into the public static lists, so each list is a flat ArrayList of Integer code
 * points in group order. joinEmojis turns a code-point array into display text through
 * toEmojiString. getMessageItems pairs small code-point arrays with message texts as EmojiEntry
 * objects, and getStickerResources supplies the ids that StickerAdapter shows.
 */
package com.jalrorex.ui.custom;

import android.os.Build;

import java.util.ArrayList;

import stikakaotalks.stickers.R;

public class EmojiCatalog {

	/**
	 * Each group is a raw code-point array that this class only reads; smileCodes, handWaveCodes
	 * and flowerCodes are each appended into more than one public list, so a code point can appear
	 * in several lists.
	 */
	private static Integer[] brokenHeartCodes = { 0x1F494 };
	private static Integer[] foodCodes = { 0x1F36C, 0x1F36D, 0x1F361, 0x1F362 };
	private static Integer[] partyCodes = { 0x1F4A3, 0x1F4A5, 0x1F38A, 0x1F382,
			0x1F386, 0x1F387, 0x1F457, 0x2728, 0x2733, 0x2734, 0x2744, 0x2747 };
	private static Integer[] plantCodes = { 0x1F4A0, 0x1F33A, 0x1F33B, 0x1F33C,
			0x1F338, 0x1F340, 0x1F341 };
	private static Integer[] handCodes = { 0x1F44F };
	private static Integer[] giftCodes = { 0x1F380, 0x1F381, 0x1F388, 0x1F389,
			0x1F490 };
	private static Integer[] coolFaceCodes = { 0x1F60E };

	private static Integer[] smileCodes = { 0x1F60A, 0x1F438, 0x1F603, 0x1F604,
			0x1F606, 0x263A };
	private static Integer[] laughCodes = { 0x1F60B, 0x1F61C, 0x1F61D,
			0x1F604, 0x1F606, 0x1F607, 0x1F609 };
	private static Integer[] natureCodes = { 0x1F33E, 0x1F33F, 0x1F38B,
			0x1F308, 0x1F375, 0x1F413, 0x1F414, 0x1F424, 0x1F425, 0x1F426,
			0x1F555, 0x23F0, 0x26C4, 0x26C5, 0x2615 };
	private static Integer[] greetingCodes = { 0x1F64C, 0x1F64F, 0x1F646 };

	private static Integer[] weatherCodes = { 0x1F55B, 0x1F306, 0x1F309 };

	private static Integer[] moonFaceCodes = { 0x1F31B, 0x1F31C, 0x1F61A,
			0x1F633, 0x1F634 };

	private static Integer[] sportCodes = { 0x1F3A1, 0x1F3A2, 0x1F3B1, 0x1F3B3,
			0x1F3C2, 0x1F3C3, 0x1F3C4, 0x1F3CA, 0x1F452, 0x1F453, 0x26BD,
			0x26F5, 0x2708 };
	private static Integer[] musicCodes = { 0x1F3B5, 0x1F3B6, 0x1F3B7, 0x1F3B8,
			0x1F3B9, 0x1F3BA, 0x1F3BB, 0x1F3BC };
	private static Integer[] heartCodes = new Integer[] { 0x1F49A, 0x1F49C,
			0x1F49D, 0x1F49E, 0x1F49F, 0x1F492, 0x1F493, 0x1F495, 0x1F496,
			0x1F497, 0x2665, 0x2764 };

	private static Integer[] handWaveCodes = { 0x1F44B, 0x1F64B };
	private static Integer[] loveCodes = { 0x1F48F, 0x1F491, 0x1F498 };
	private static Integer[] moonCodes = new Integer[] { 0x1F319 };
	private static Integer[] windCodes = new Integer[] { 0x1F303 };
	private static Integer[] skyCodes = new Integer[] { 0x1F319, 0x1F303 };
	private static Integer[] flowerCodes = new Integer[] { 0x1F337, 0x1F339 };
	private static Integer[] cakeDrinkCodes = { 0x1F35A, 0x1F35B, 0x1F35C,
			0x1F35D, 0x1F35F, 0x1F37A, 0x1F37B, 0x1F354, 0x1F355, 0x1F357,
			0x1F366, 0x1F367, 0x1F368, 0x1F370, 0x1F372, 0x1F374, 0x1F377,
			0x1F378, 0x1F379 };
	private static Integer[] thumbsUpCodes = { 0x1F44D };

	private static Integer[] grinCodes = { 0x1F600, 0x1F601, 0x1F602 };
	private static Integer[] sunCodes = { 0x1F30C, 0x1F31F, 0x1F320 };
	private static Integer[] sunWeatherCodes = { 0x1F31E, 0x2600 };
	private static Integer[] cloudCodes = { 0x1F304, 0x1F305, 0x1F307 };

	/**
	 * Static fields initialize in textual order, so these lists must stay below the group arrays;
	 * if they were moved above them, appendCodes would read null arrays and class initialization
	 * would fail with a NullPointerException.
	 */
	public static ArrayList natureEmojiList = buildNatureList();
	public static ArrayList weatherEmojiList = buildMoodList();
	public static ArrayList partyEmojiList = buildPartyList();
	public static ArrayList loveEmojiList = buildLoveList();

	/**
	 * Character.toChars yields two chars (a surrogate pair) for code points above 0xFFFF and one
	 * char otherwise; for example, 0x1F60E becomes a string of length 2 and 0x263A a string of
	 * length 1. A null argument fails on unboxing, and an invalid code point throws
	 * IllegalArgumentException.
	 */
	public static String toEmojiString(Integer codePoint) {
		return new String(Character.toChars(codePoint));
	}

	/**
	 * Concatenates the strings in array order, and an empty array gives an empty string; for
	 * example, {0x1F633, 0x1F634} gives a four-char string because each value is a surrogate pair.
	 */
	public static String joinEmojis(Integer[] codePoints) {
		String result = "";
		for (Integer cp : codePoints) {
			result += toEmojiString(cp);
		}
		return result;
	}

	/**
	 * Returns true on API level 19 and above.
	 */
	public static boolean isKitKatOrLater() {
		// kitkat or later
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
	}

	/**
	 * Adds the boxed values in array order and never clears the target, so calling it twice with
	 * the same group adds the values twice.
	 */
	private static void appendCodes(Integer[] codes, ArrayList targetList) {
		for (int i = 0; i < codes.length; i++) {
			targetList.add(codes[i]);
		}
	}

	/**
	 * Appends the party, gift, hand and smile groups in that order, giving 12 + 5 + 1 + 6 = 24
	 * entries.
	 */
	private static ArrayList buildPartyList() {
		ArrayList list = new ArrayList<Integer>();
		appendCodes(partyCodes, list);
		appendCodes(giftCodes, list);
		appendCodes(handCodes, list);
		appendCodes(smileCodes, list);
		return list;
	}

	/**
	 * Appends the flower, heart, smile and love groups, giving 2 + 12 + 6 + 3 = 23 entries.
	 */
	private static ArrayList buildLoveList() {
		ArrayList list = new ArrayList<Integer>();
		appendCodes(flowerCodes, list);
		appendCodes(heartCodes, list);
		appendCodes(smileCodes, list);
		appendCodes(loveCodes, list);
		return list;
	}

	/**
	 * Appends the handWave, moonFace, weather, moon, wind and sun groups, giving 2 + 5 + 3 + 1 + 1
	 * + 3 = 15 entries; this list backs weatherEmojiList.
	 */
	private static ArrayList buildMoodList() {
		ArrayList list = new ArrayList<Integer>();
		appendCodes(handWaveCodes, list);
		appendCodes(moonFaceCodes, list);
		appendCodes(weatherCodes, list);
		appendCodes(moonCodes, list);
		appendCodes(windCodes, list);
		appendCodes(sunCodes, list);
		return list;
	}

	/**
	 * Appends nine groups in this order, giving 7 + 1 + 6 + 15 + 3 + 2 + 2 + 2 + 3 = 41 entries.
	 */
	private static ArrayList buildNatureList() {
		ArrayList list = new ArrayList<Integer>();
		appendCodes(plantCodes, list);
		appendCodes(coolFaceCodes, list);
		appendCodes(smileCodes, list);
		appendCodes(natureCodes, list);
		appendCodes(greetingCodes, list);
		appendCodes(handWaveCodes, list);
		appendCodes(flowerCodes, list);
		appendCodes(sunWeatherCodes, list);

		appendCodes(cloudCodes, list);
		return list;
	}
	
	/**
	 * Builds a new 58-element array on each call; index i holds drawable m_(101+i), so index 0 is
	 * m_101 and index 57 is m_158.
	 */
	public static  Integer[] getStickerResources() {
		return new Integer[] { 
				R.drawable.m_101,R.drawable.m_102,R.drawable.m_103,R.drawable.m_104,R.drawable.m_105,R.drawable.m_106,R.drawable.m_107,R.drawable.m_108,R.drawable.m_109,R.drawable.m_110,
				R.drawable.m_111,R.drawable.m_112,R.drawable.m_113,R.drawable.m_114,R.drawable.m_115,R.drawable.m_116,R.drawable.m_117,R.drawable.m_118,R.drawable.m_119,R.drawable.m_120,
				R.drawable.m_121,R.drawable.m_122,R.drawable.m_123,R.drawable.m_124,R.drawable.m_125,R.drawable.m_126,R.drawable.m_127,R.drawable.m_128,R.drawable.m_129,R.drawable.m_130,
				R.drawable.m_131,R.drawable.m_132,R.drawable.m_133,R.drawable.m_134,R.drawable.m_135,R.drawable.m_136,R.drawable.m_137,R.drawable.m_138,R.drawable.m_139,R.drawable.m_140,
				R.drawable.m_141,R.drawable.m_142,R.drawable.m_143,R.drawable.m_144,R.drawable.m_145,R.drawable.m_146,R.drawable.m_147,R.drawable.m_148,R.drawable.m_149,R.drawable.m_150,
				R.drawable.m_151,R.drawable.m_152,R.drawable.m_153,R.drawable.m_154,R.drawable.m_155,R.drawable.m_156,R.drawable.m_157,R.drawable.m_158};
	}

	/**
	 * Builds a new list of 44 EmojiEntry objects on each call. Entries that reuse one local array,
	 * such as tulip or coolFace, hold the same array instance, so changing the codes of one entry
	 * changes the others.
	 */
	public static ArrayList getMessageItems() {
		ArrayList items = new ArrayList<EmojiEntry>();

		// The same code point appears twice here, so its joined text shows the symbol twice.
		Integer[] brokenHearts = { 0x1F494, 0x1F494 };

		Integer[] coolFace = { 0x1F60E };
		Integer[] smilingFace = { 0x1F60A };
		Integer[] frogFace = { 0x1F438 };
		Integer[] openSmile = { 0x1F603 };
		Integer[] smilingEyes = { 0x1F604 };
		Integer[] relaxedFace = { 0x263A };

		Integer[] sunrise = { 0x1F305 };
		Integer[] sunFace = { 0x1F31E };
		Integer[] bridgeMoon = { 0x1F309, 0x1F31B };
		Integer[] moonKiss = { 0x1F31C, 0x1F61A };
		Integer[] flushedSleeping = { 0x1F633, 0x1F634 };
		Integer[] flushedFace = { 0x1F633 };

		Integer[] kiss = { 0x1F48F };
		Integer[] coupleHeart = { 0x1F491 };
		Integer[] arrowHeart = { 0x1F498 };
		Integer[] ribbonHeart = { 0x1F49D };
		Integer[] heartDecoration = { 0x1F49F };
		Integer[] beatingHearts = { 0x1F493, 0x1F495 };

		Integer[] raisedHands = { 0x1F64C };
		Integer[] foldedHands = { 0x1F64F };
		Integer[] okGesture = { 0x1F646 };
		Integer[] tulip = { 0x1F337 };
		Integer[] rose = { 0x1F339 };

		// Entries carry no id, so a caller can address one only by its list position; inserting or
		// reordering an add shifts the index of every later entry.
		items.add(new EmojiEntry(foldedHands, "Ram Ram Ji"));

		items.add(new EmojiEntry(tulip, "Good Morning!"));
		items.add(new EmojiEntry(rose, "Good Morning!"));
		items.add(new EmojiEntry(okGesture, "I am ready"));
		items.add(new EmojiEntry(raisedHands, "Let's go to party.."));
		items.add(new EmojiEntry(brokenHearts, "You broke my heart.."));
		items.add(new EmojiEntry(brokenHearts, "dil toot gaya.."));
		items.add(new EmojiEntry(brokenHearts, "dil tod ke na ja"));
		items.add(new EmojiEntry(tulip, "Phool Gulaab Ka.."));
		items.add(new EmojiEntry(rose, "Phool Gulaab Ka.."));

		items.add(new EmojiEntry(coolFace, "What's up?"));
		items.add(new EmojiEntry(coolFace, "Ohh Really?"));
		items.add(new EmojiEntry(coolFace, "Aaj Party hai Kya?"));
		items.add(new EmojiEntry(smilingFace, "Hiii..."));
		items.add(new EmojiEntry(frogFace, "How r u doing?"));
		items.add(new EmojiEntry(openSmile, "Hey there?"));
		items.add(new EmojiEntry(smilingEyes, "Helloo.."));
		items.add(new EmojiEntry(relaxedFace, "I am good"));
		items.add(new EmojiEntry(sunrise, "Good Morning!"));
		items.add(new EmojiEntry(sunFace, "Good Morning!"));
		items.add(new EmojiEntry(bridgeMoon, "Good Night!"));
		items.add(new EmojiEntry(moonKiss, "Good Night!"));
		items.add(new EmojiEntry(flushedSleeping, "Good Night!"));
		items.add(new EmojiEntry(flushedSleeping, "So rha hoon mein.."));
		items.add(new EmojiEntry(flushedFace, "Sorryyy.."));
		items.add(new EmojiEntry(flushedFace, "I am Sad.."));
		items.add(new EmojiEntry(kiss, "I Love You"));
		items.add(new EmojiEntry(coupleHeart, "I Love You"));
		items.add(new EmojiEntry(coupleHeart, "You are my love"));
		items.add(new EmojiEntry(arrowHeart, "I Love You"));
		items.add(new EmojiEntry(ribbonHeart, "Its my heart.."));
		items.add(new EmojiEntry(heartDecoration, "Hi SweetHeart"));
		items.add(new EmojiEntry(beatingHearts, "My heart is beating.."));

		// The lowercase hex values are the same numbers as their uppercase forms above; for
		// example, 0x1f382 equals 0x1F382.
		Integer[] confettiCake = { 0x1f38A, 0x1f382 };
		Integer[] cake = { 0x1f382 };
		Integer[] cakeGift = { 0x1f382, 0x1f381 };
		Integer[] cakeParty = { 0x1f382, 0x1f389 };
		Integer[] cakeBouquet = { 0x1f382, 0x1f490 };
		Integer[] giftParty = { 0x1f381, 0x1f389 };
		Integer[] giftBouquet = { 0x1f381, 0x1f490 };
		
		items.add(new EmojiEntry(confettiCake, "Happy Birthday.."));
		items.add(new EmojiEntry(confettiCake, "Happy Anniversary.."));
		items.add(new EmojiEntry(cake, "Happy Birthday.."));
		items.add(new EmojiEntry(cake, "Happy Anniversary.."));
		items.add(new EmojiEntry(cakeGift, "Happy Anniversary.."));
		items.add(new EmojiEntry(cakeParty, "Happy Birthday.."));
		items.add(new EmojiEntry(cakeBouquet, "Happy Birthday.."));
		items.add(new EmojiEntry(giftParty, "Happy Birthday.."));
		items.add(new EmojiEntry(giftBouquet, "Happy Birthday.."));
		
		items.add(new EmojiEntry(tulip, "This is for you.."));
		items.add(new EmojiEntry(rose, "Rose for you.."));

		return items;
	}
}
