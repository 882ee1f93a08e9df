/*
 * Builds and holds an in-memory sticker catalogue for the app and answers questions about the
 * running and installed packages. Construction happens once, through getInstance. The constructor
 * loads stored preferences (a saved version code and name, and a background colour). It then
 * records which package names from a fixed list are installed. Finally it assembles StickerPack →
 * StickerGroup → StickerSection objects into the static stickerGroups list. Sticker entries are
 * relative path strings such as "h/f1" produced by counting loops, while emoji sections carry
 * lists of integer codes instead. Callers read the packs with getStickerGroups and can change the
 * background colour or broadcast stickersData in an Intent.
 */
package com.jalrorex.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.preference.PreferenceManager;

import com.jalrorex.sticker.StickerGroup;
import com.jalrorex.sticker.StickerPack;
import com.jalrorex.sticker.StickerSection;
import com.testing.unittesting.ItemComparator;

import java.util.ArrayList;
import java.util.List;

import stikakaotalks.stickers.R;

public class StickerManager {

	/**
	 * Assigned only in getInstance, and only while it is still null, so the setup work in the
	 * constructor runs once per process.
	 */
	private static StickerManager instance;
	//Package names of the known sticker apps; only these are collected from the installed apps
	public static String[] knownStickerPackages=new String[]{"meme.generator.chat.stickers"
			,"com.stickotext.main","com.stickotext.pro"
			,"stickochat.chat.stickers","stikakaotalks.stickers"};	
	
	public static String[] memePackages=new String[]{"meme.generator.chat.stickers"};

	//Packages for which isStickerApp returns true
	public static String[] stickerAppPackages=new String[]{"com.stickotext.pro","com.stickotext.main","stickochat.chat.stickers","stikakaotalks.stickers"};
	
	/**
	 * Set to the running app's package name each time loadInstalledApps runs.
	 */
	private String ownPackageName;

	/**
	 * Raw list of ItemComparator items whose url field holds a package name. loadInstalledApps
	 * fills it and hasInstalledApp searches it. It is cleared before each reload, so repeated
	 * loads do not duplicate entries.
	 */
	List installedApps = new ArrayList();
		
	/**
	 * Static and shared by every caller. This class only reads it, in broadcastStickers, so its
	 * contents are whatever other code puts into it.
	 */
	public static ArrayList stickersData = new ArrayList();
	/**
	 * Holds StickerPack objects despite its name. buildStickerGroups appends to it without
	 * clearing it, so each pack appears once only because the singleton builds the catalogue a
	 * single time.
	 */
	public static ArrayList stickerGroups = new ArrayList();

	/**
	 * Integer codes handed to setEmojiCodes. buildStickerGroups copies these arrays, alone or two
	 * at a time, into the four emoji sections.
	 */
	private Integer[] smiley_face_codes={128522,128523,128524,128525,128526,128527,128538
	,128539,128540,128541,128542,128543,128554,128555
	, 128556,128557,128558,128559,128587,128588,128589,128590,128591,128082,128083,128084
	,128087,128129, 128512, 128513, 128514, 128515, 128516, 128517, 128518 ,128519, 128521
	, 128528, 128529, 128530, 128531, 128532, 128533, 128534, 128535, 128536, 128537, 128544
	, 128545, 128546, 128547, 128548, 128549, 128550, 128551, 128552, 128553 ,128560, 128561
	, 128562, 128563, 128564 ,128565, 128566, 128567, 128581 ,128582, 128583};
	
	private  Integer[] misc_emoji_codes={128163, 128165, 127755, 127756, 127866, 127867, 127882, 127872, 127873, 127874, 
			127878,127879,127880, 127881, 128081, 128144};
	
	private Integer[] hand_codes ={128170, 128074 ,128075, 128076, 128077, 128078, 128079, 128070, 128071 ,128072, 
			128073, 128080, 9757,9994, 9995, 9996};
	
	private Integer[] nature_codes ={127802,127803, 127804,127807,127799,  127800,  127801,  127808, 127809};
	private  Integer[] heart_codes={128139, 128143, 128154, 128155, 128156, 128157, 128158,128159,  128145, 
			128146, 128147, 128148, 128149, 128150, 128151,128152};
	
	private  Integer[] animal_codes={127917, 127886, 128012, 128013, 128014, 128015, 128027,128028,  128029, 
			128030 ,128031, 128042, 128043 ,128044, 128045, 128046, 128047,128058,  128059, 128110 ,128111 ,128122
			, 128123, 128124, 128125, 128126 ,128127, 128570 ,128571, 128572 ,128573, 128574, 128575, 128586
			,127877, 128000, 128001, 128002 ,128003, 128004, 128005, 128006, 128007 ,128008 ,128009, 128016
			, 128017, 128018  ,128019 ,128020 ,128021, 128022 ,128023 ,128024, 128025, 128032, 128033 ,128034, 128035
			, 128036, 128037,128038 ,128039, 128040  ,128041 ,128048 ,128049, 128050, 128051, 128052, 128053, 128054, 128055 
			,128056, 128057,128102, 128103, 128104 ,128105, 128112, 128113, 128114 ,128115 ,128116 ,128117 ,128118, 128119
			, 128120 ,128121, 128128, 128130, 128131,  128134 ,128135,  128520, 128568 ,128569, 128576, 128584, 128585};
	
	private   Integer[] food_codes={127834, 127835, 127836, 127837, 127838, 127839, 127850,127851, 127852, 127853, 
			127854,127855, 127868, 127828, 127829, 127830, 127831,127841, 127842, 127846,127847, 127848, 127849,
			127856,127858, 127859, 127860, 127861,127863, 127864,127865, 127888, 9749};
	
	/**
	 * Appends every element in array order and keeps duplicates, so two calls concatenate arrays.
	 * For example, nature_codes (9 entries) followed by heart_codes (16) gives a 25-entry list.
	 */
	private void addCodes(ArrayList emojiCodes, Integer[] codes) {
		for(int i=0;i<codes.length;i++){
			emojiCodes.add(codes[i]);
		}		
	}	
			 
	/**
	 * Exact, case-sensitive linear match against knownStickerPackages. A null packageName throws
	 * NullPointerException, because equals is called on it.
	 */
	private  boolean isKnownStickerPackage(String packageName){
		boolean isKnownPackage=false;		
		for(int i=0;i<knownStickerPackages.length;i++){
			if(packageName.equals(knownStickerPackages[i])){
				isKnownPackage=true;
				break;
			}
		}
		return isKnownPackage;
	}	
	/**
	 * The Context passed on the first call is the only one used for setup. Later calls ignore
	 * their argument and return the existing object.
	 */
	public static StickerManager getInstance(Context con){		
		if(instance==null){
			instance = new StickerManager(con);
		}		
		return instance;		
	}
	
	/**
	 * Private, so getInstance is the only way to create the object.
	 */
	private  StickerManager(Context con){
		initialize(con);
	}
	
	/**
	 * Reassigned to the default shared preferences by every method that reads or writes a setting.
	 */
	private SharedPreferences prefs;
	
	/**
	 * Reads the stored version code (default 1) and name (default "1.0"). Only when the stored
	 * code equals 1, meaning nothing was saved yet or 1 was saved, does it fetch the installed
	 * version from PackageManager and store both values. Once any other code is stored, later runs
	 * leave the pair unchanged.
	 */
	private void loadVersionInfo(Context con){
		
		prefs= PreferenceManager.getDefaultSharedPreferences(con);    
		int savedVersionCode= prefs.getInt("version_code",1);
		String savedVersionName=prefs.getString("version_name", "1.0");
		
		System.out.println("jdx got versioncode "+savedVersionCode);
		System.out.println("jdx got versionname "+savedVersionName);
		
		if (savedVersionCode== 1){
			System.out.println("jdx found default versioncode");
			PackageInfo info;
			try {
				// Looks up the app's own package with flags 0. On NameNotFoundException the stack
				// trace is printed and nothing is written.
				info = con.getPackageManager().getPackageInfo(con.getPackageName(),0);
				//Get versioncode	   				
				int versionCode= info.versionCode;
				
				//Get Version Name

				String versionName = info.versionName;

				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt("version_code",versionCode);
				editor.putString("version_name",versionName);
				// commit writes synchronously on the calling thread; its boolean result is not
				// checked.
				editor.commit();
				
				System.out.println("jdx now updated  versioncode "+versionCode);
				System.out.println("jdx now updated versionname"+versionName);
						
				}
			catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		
		}
	}
	
	private String label="";
	
	/**
	 * ARGB colour with full alpha. It is used as the fallback when no colour has been saved under
	 * "sticker_bg_color".
	 */
	private  int defaultBgColor=0xffe4e2e2;
	private  int bgColor=defaultBgColor;
	private boolean loaded=false;
	
	/**
	 * Overwrites the in-memory bgColor from preferences, falling back to defaultBgColor, so a
	 * colour saved by setBgColor in an earlier run is restored here.
	 */
	private  void loadBgColor(Context con){
		prefs= PreferenceManager.getDefaultSharedPreferences(con);
		bgColor=prefs.getInt("sticker_bg_color", defaultBgColor);
	}
	

	

	/**
	 * Assembles the catalogue in three layers. Path lists become StickerSections, section lists
	 * become StickerGroups, and group lists become StickerPacks, which are appended to
	 * stickerGroups. Runs once, from initialize.
	 */
	private void  buildStickerGroups(Context con){
		
		ArrayList temp_h=new ArrayList();
		ArrayList temp_sd=new ArrayList();
		ArrayList temp_l=new ArrayList();		
		ArrayList temp_a=new ArrayList();
		ArrayList temp_sh=new ArrayList();
		ArrayList temp_o=new ArrayList();
		ArrayList temp_g=new ArrayList();
		ArrayList temp_bday=new ArrayList();
		ArrayList temp_lo=new ArrayList();
		ArrayList temp_loc=new ArrayList();
		ArrayList temp_lo1=new ArrayList();
		ArrayList temp_ht=new ArrayList();
		ArrayList temp_f=new ArrayList();
		ArrayList temp_t=new ArrayList();
		ArrayList temp_m=new ArrayList();
		ArrayList temp_meme_image=new ArrayList();
		ArrayList temp_n1=new ArrayList();
		ArrayList temp_n2=new ArrayList();
		ArrayList temp_temp=new ArrayList();
		
		ArrayList temp_m1=new ArrayList();
		ArrayList temp_m2=new ArrayList();
		ArrayList temp_m3=new ArrayList();
		ArrayList temp_m4=new ArrayList();
		
		ArrayList temp_emoji=new ArrayList();
		
		// Each loop generates "<prefix>/f1" through "<prefix>/fN", with the loop bound as the
		// entry count. Here it gives "h/f1" to "h/f31", 31 paths.
		for(int i=1;i<=31;i++){
			temp_h.add("h/f"+i);		
		}
		
		for(int i=1;i<=30;i++){
			temp_a.add("a/f"+i);		
		}
		
		for(int i=1;i<=30;i++){
			temp_sd.add("sd/f"+i);		
		}
		
		for(int i=1;i<=14;i++){
			temp_sh.add("sh/f"+i);		
		}
		

		for(int i=1;i<=24;i++){
			temp_g.add("g/f"+i);		
		}
		
		for(int i=1;i<=15;i++){
			temp_l.add("l/f"+i);		
		}
		
		for(int i=1;i<=17;i++){		
			temp_o.add("o/f"+i);	
		}
		
		for(int i=1;i<=26;i++){		
			temp_bday.add("bday/f"+i);	
		}
		
		for(int i=1;i<=29;i++){		
			temp_lo.add("lo/f"+i);	
		}
		
		for(int i=1;i<=24;i++){		
			temp_lo1.add("lo1/f"+i);	
		}
		
		for(int i=1;i<=25;i++){		
			temp_loc.add("loc/f"+i);	
		}
		
		for(int i=1;i<=27;i++){		
			temp_ht.add("ht/f"+i);	
		}
		
		for(int i=1;i<=21;i++){		
			temp_f.add("f/f"+i);	
		}
		
		for(int i=1;i<=9;i++){		
			temp_t.add("t/f"+i);	
		}
		
		for(int i=1;i<=66;i++){		
			temp_m.add("m/f"+i);	
		}
		
		for(int i=1;i<=39;i++){		
			temp_n1.add("n1/f"+i);	
		}
		
		for(int i=1;i<=8;i++){		
			temp_n2.add("n2/f"+i);	
		}
		
		for(int i=1;i<=24;i++){		
			temp_temp.add("temp/f"+i);	
		}
		
		for(int i=1;i<=8;i++){		
			temp_m1.add("m1/f"+i);	
		}
		
		for(int i=1;i<=19;i++){		
			temp_m2.add("m2/f"+i);	
		}
		
		for(int i=1;i<=33;i++){		
			temp_m3.add("m3/f"+i);	
		}
		
		for(int i=1;i<=6;i++){		
			temp_m4.add("m4/f"+i);	
		}
		
		
		
		
		// One section list per group. The packN_groupM lists declared after these collect
		// StickerGroups for each pack.
		ArrayList pack1_group1_sticker_sections=new ArrayList();
		ArrayList pack1_group2_sticker_sections=new ArrayList();
		ArrayList pack1_group3_sticker_sections=new ArrayList();
		ArrayList pack1_group4_sticker_sections=new ArrayList();
		ArrayList pack1_group5_sticker_sections=new ArrayList();
		ArrayList pack1_group6_sticker_sections=new ArrayList();
		ArrayList pack1_group7_sticker_sections=new ArrayList();
		
		ArrayList pack2_group1_sticker_sections=new ArrayList();
		ArrayList pack2_group2_sticker_sections=new ArrayList();
		
		
		ArrayList pack3_group1_sticker_sections=new ArrayList();
		ArrayList pack5_group1_sticker_sections=new ArrayList();
		ArrayList pack4_group1_sticker_sections=new ArrayList();
		
		ArrayList pack1_group1=new ArrayList();
		ArrayList pack1_group7=new ArrayList();
		
		ArrayList pack2_group1=new ArrayList();
		
		ArrayList pack3_group1=new ArrayList();
		
		ArrayList pack4_group1=new ArrayList();
		ArrayList pack5_group1=new ArrayList();
		
		// Every section in the pack1 groups is given the third argument "g". The other sections
		// pass their own path prefix, such as "lo" or "ht".
		StickerSection pack1_group1_section1=new StickerSection(temp_g,R.drawable.ic_great,"g");
		pack1_group1_sticker_sections.add(pack1_group1_section1);
		// The first group therefore holds two sections, the 24 "g" paths first and then the 31 "h"
		// paths.
		StickerSection pack1_group1_section2=new StickerSection(temp_h,R.drawable.ic_smile,"g");
		pack1_group1_sticker_sections.add(pack1_group1_section2);

		StickerSection pack1_group2_section1=new StickerSection(temp_l,R.drawable.ic_laughing,"g");
		pack1_group2_sticker_sections.add(pack1_group2_section1);
		
		StickerSection pack1_group3_section1=new StickerSection(temp_sd,R.drawable.ic_sad,"g");
		pack1_group3_sticker_sections.add(pack1_group3_section1);
		
		StickerSection pack1_group4_section1=new StickerSection(temp_a,R.drawable.ic_angry,"g");
		pack1_group4_sticker_sections.add(pack1_group4_section1);
		
		StickerSection pack1_group5_section1=new StickerSection(temp_sh,R.drawable.ic_shocked,"g");
		pack1_group5_sticker_sections.add(pack1_group5_section1);
		
		StickerSection pack1_group6_section1=new StickerSection(temp_o,R.drawable.ic_other,"g");
		pack1_group6_sticker_sections.add(pack1_group6_section1);
		
		StickerSection pack1_group7_section1=new StickerSection(temp_bday,R.drawable.ic_birthday,"g");
		pack1_group7_sticker_sections.add(pack1_group7_section1);
		
		StickerSection pack2_group1_section1=new StickerSection(temp_lo,R.drawable.ic_lov_single,"lo");
		pack2_group1_sticker_sections.add(pack2_group1_section1);
		StickerSection pack2_group1_section2=new StickerSection(temp_loc,R.drawable.ic_love_couple,"loc");
		pack2_group1_sticker_sections.add(pack2_group1_section2);
		StickerSection pack2_group1_section3=new StickerSection(temp_lo1,R.drawable.ic_love,"lo1");
		pack2_group1_sticker_sections.add(pack2_group1_section3);
		
		StickerSection pack2_group2_section1=new StickerSection(temp_f,R.drawable.ic_flower,"f");
		pack2_group2_sticker_sections.add(pack2_group2_section1);
		StickerSection pack2_group2_section2=new StickerSection(temp_ht,R.drawable.ic_heart,"ht");
		pack2_group2_sticker_sections.add(pack2_group2_section2);
		StickerSection pack2_group2_section3=new StickerSection(temp_t,R.drawable.ic_teddy,"t");
		pack2_group2_sticker_sections.add(pack2_group2_section3);
		
		
	
		StickerSection pack3_group1_section1=new StickerSection(temp_m,R.drawable.ic_meme,"m");
		pack3_group1_sticker_sections.add(pack3_group1_section1);
		// temp_meme_image receives no entries in this method, so this section is created with an
		// empty path list.
		StickerSection pack3_group1_section2=new StickerSection(temp_meme_image,R.drawable.m_113,"meme_image");
		pack3_group1_sticker_sections.add(pack3_group1_section2);
		
		StickerSection pack4_group1_section1=new StickerSection(temp_n1,R.drawable.ic_newyear,"n1");
		pack4_group1_sticker_sections.add(pack4_group1_section1);
		StickerSection pack4_group1_section2=new StickerSection(temp_temp,R.drawable.ic_nytemp,"temp");
		pack4_group1_sticker_sections.add(pack4_group1_section2);
		StickerSection pack4_group1_section3=new StickerSection(temp_n2,R.drawable.ic_2016,"n2");
		pack4_group1_sticker_sections.add(pack4_group1_section3);
		
		// All four emoji sections share the same temp_emoji list object and the "native_emoji"
		// tag. They differ only in the codes set through setEmojiCodes, and all four go into the
		// single pack5_group1_sticker_sections list.
		StickerSection pack5_group1_section1=new StickerSection(temp_emoji,R.drawable.ic_angry,"native_emoji");
		ArrayList emojiCodes=new ArrayList();
		addCodes(emojiCodes,smiley_face_codes);
		pack5_group1_section1.setEmojiCodes(emojiCodes);			
		pack5_group1_sticker_sections.add(pack5_group1_section1);
		
		StickerSection pack5_group2_section1=new StickerSection(temp_emoji,R.drawable.ic_angry,"native_emoji");
		ArrayList emojiCodes2=new ArrayList();
		addCodes(emojiCodes2,nature_codes);
		addCodes(emojiCodes2,heart_codes);
		pack5_group2_section1.setEmojiCodes(emojiCodes2);			
		pack5_group1_sticker_sections.add(pack5_group2_section1);
		
		StickerSection pack5_group3_section1=new StickerSection(temp_emoji,R.drawable.ic_angry,"native_emoji");
		ArrayList emojiCodes3=new ArrayList();
		addCodes(emojiCodes3,hand_codes);
		addCodes(emojiCodes3,animal_codes);
		pack5_group3_section1.setEmojiCodes(emojiCodes3);			
		pack5_group1_sticker_sections.add(pack5_group3_section1);
		
		StickerSection pack5_group4_section1=new StickerSection(temp_emoji,R.drawable.ic_angry,"native_emoji");
		ArrayList emojiCodes4=new ArrayList();
		addCodes(emojiCodes4,misc_emoji_codes);
		addCodes(emojiCodes4,food_codes);
		
		pack5_group4_section1.setEmojiCodes(emojiCodes4);			
		pack5_group1_sticker_sections.add(pack5_group4_section1);
		
		
		
		StickerGroup pack1_group1_sticker_group1 =new StickerGroup(pack1_group1_sticker_sections,R.drawable.ic_smile,"general");
		pack1_group1.add(pack1_group1_sticker_group1);
		StickerGroup pack1_group2_sticker_group1=new StickerGroup(pack1_group2_sticker_sections,R.drawable.ic_laughing,"general");
		pack1_group1.add(pack1_group2_sticker_group1);
		// The group lists are crossed here: this group takes the group4 sections (the "a" paths)
		// and the next takes the group3 sections (the "sd" paths). The pack order is smile,
		// laughing, angry, sad, shocked, other.
		StickerGroup pack1_group3_sticker_group1=new StickerGroup(pack1_group4_sticker_sections,R.drawable.ic_angry,"general");
		pack1_group1.add(pack1_group3_sticker_group1);
		
		StickerGroup pack1_group4_sticker_group1=new StickerGroup(pack1_group3_sticker_sections,R.drawable.ic_sad,"general");
		pack1_group1.add(pack1_group4_sticker_group1);
		StickerGroup pack1_group5_sticker_group1=new StickerGroup(pack1_group5_sticker_sections,R.drawable.ic_shocked,"general");
		pack1_group1.add(pack1_group5_sticker_group1);
		StickerGroup pack1_group6_sticker_group1=new StickerGroup(pack1_group6_sticker_sections,R.drawable.ic_other,"general");
		pack1_group1.add(pack1_group6_sticker_group1);
		
		// The General pack holds the six groups added above. setDownloadInfo receives a package
		// name, a boolean and an icon resource.
		StickerPack pack1=new StickerPack(pack1_group1,R.drawable.ic_smile,"General");
		pack1.setDownloadInfo("stikakaotalks.stickers",false,R.drawable.ic_gen_download);		

		
		
		
		// The birthday sections form a one-group pack of their own, pack2.
		StickerGroup pack1_group7_sticker_group1=new StickerGroup(pack1_group7_sticker_sections,R.drawable.ic_birthday,"general");
		pack1_group7.add(pack1_group7_sticker_group1);

		
		StickerPack pack2=new StickerPack(pack1_group7,R.drawable.ic_birthday,"Birthday & Anniversary");
		pack2.setDownloadInfo("stikakaotalks.stickers",false,R.drawable.ic_gen_download);
	
		StickerGroup pack4_group1_sticker_group1=new StickerGroup(pack4_group1_sticker_sections,R.drawable.ic_newyear,"Christmas & New Year");
		pack4_group1.add(pack4_group1_sticker_group1);
		
		
		// The emoji group is added only on API 19 or newer. On older devices pack6 is built with
		// an empty group list and is also left out of stickerGroups below.
		StickerGroup pack5_group1_sticker_group1=new StickerGroup(pack5_group1_sticker_sections,R.drawable.ic_emoji,"emoji");
		
		if(isKitkatOrNewer()){
			pack5_group1.add(pack5_group1_sticker_group1);
		}
		
		StickerPack pack6=new StickerPack(pack5_group1,R.drawable.ic_emoji,"Emoji");
		pack6.setDownloadInfo("stikakaotalks.stickers",false,R.drawable.ic_gen_download);

		
		

		
		// Both groups of the Love pack carry the "love" label. The first wraps the three "lo",
		// "loc" and "lo1" sections; the second wraps the "f", "ht" and "t" sections.
		StickerGroup pack1_group4_sticker_group2=new StickerGroup(pack2_group1_sticker_sections,R.drawable.ic_lov_single,"love");
		pack2_group1.add(pack1_group4_sticker_group2);
		
		
		StickerGroup pack1_group4_sticker_group3=new StickerGroup(pack2_group2_sticker_sections,R.drawable.ic_flower,"love");
		pack2_group1.add(pack1_group4_sticker_group3);
		
		
		StickerPack pack3=new StickerPack(pack2_group1,R.drawable.ic_love,"Love");
		pack3.setDownloadInfo("app.loveria.stickers",false,R.drawable.ic_love_download);

		
		// Variable names do not follow the pack numbering here: this group wraps the pack3
		// sections ("m" plus the empty meme_image list) and becomes pack4, titled "Memes".
		StickerGroup pack1_group5_sticker_group3=new StickerGroup(pack3_group1_sticker_sections,R.drawable.ic_meme,"meme");
		pack3_group1.add(pack1_group5_sticker_group3);
	
		StickerPack pack4=new StickerPack(pack3_group1,R.drawable.ic_meme,"Memes");
		pack4.setDownloadInfo("stikakaotalks.stickers",false,R.drawable.ic_angry);
		
		
		
		/*------------------sticko sms pack-----------------*/
		
		ArrayList smspack_group1_sticker_sections=new ArrayList();
		
		ArrayList smspack_group1=new ArrayList();
		StickerPack smsPack=new StickerPack(smspack_group1_sticker_sections,R.drawable.ic_stickosms,"Sticko SMS");
		smsPack.setDownloadInfo("com.stickosms",true,R.drawable.ic_stickosms);		
		
		// Final order is General, Emoji (API 19+ only), Love, Birthday & Anniversary, Memes. On an
		// older device Love therefore sits at index 1 instead of 2, so any index-based lookup
		// shifts.
		stickerGroups.add(pack1);
		
		if(isKitkatOrNewer()){
			stickerGroups.add(pack6);
		}
				
		stickerGroups.add(pack3);
		stickerGroups.add(pack2);
		stickerGroups.add(pack4);
			
	}	

	/**
	 * Called only from the constructor, so its three steps run once per process.
	 */
	private void initialize(Context con) {
		
		loadPreferences(con);
		loadInstalledApps(con);
		buildStickerGroups(con);	
		
	}	
	
	private void loadPreferences(Context con) {
		
		loadVersionInfo(con);
		loadBgColor(con);

	}
	
	/**
	 * Updates the in-memory colour and persists it synchronously, so getBgColor reflects it at
	 * once and loadBgColor restores it in a later process.
	 */
	public void setBgColor(int color,Context con){
		bgColor=color;
		prefs= PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor ed=prefs.edit();
		ed.putInt("sticker_bg_color", color);
		ed.commit();
	}
	
	/**
	 * True when SDK_INT is at least KITKAT (API 19). This decides whether the emoji pack is built
	 * and listed.
	 */
	public boolean isKitkatOrNewer(){				
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
			return true;
		}else{
			return false;
		}
		
	}
	
	/**
	 * Checks the running app's own package name against stickerAppPackages; it does not look at
	 * which other apps are installed.
	 */
	public boolean isStickerApp(Context con) {		
		boolean isStickerApp=false;		
		for(int i=0;i<stickerAppPackages.length;i++){
			if(con.getPackageName().equals(stickerAppPackages[i])){
				isStickerApp=true;
				break;
			}			
		}		
		return isStickerApp;
	}
	
	/**
	 * Queries PackageManager for the full application list on every call and returns on the first
	 * exact match. Unlike hasInstalledApp, it needs no earlier loadInstalledApps call and is not
	 * limited to known package names.
	 */
	public  boolean isPackageInstalled(Context con,String packageName){
		
		  final PackageManager pm = con.getPackageManager();
		    List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
		 
		    for (ApplicationInfo packageInfo : packages) {
		        if(packageInfo.packageName.equals(packageName)){
		        	 return true;
		        }		           
		    }		  
		    return  false;
	}

	/**
	 * Searches only the list cached by the last loadInstalledApps call. That list holds only
	 * knownStickerPackages entries, so any other package name returns false even when it is
	 * installed.
	 */
	public boolean hasInstalledApp(String packageName){
		boolean isInstalledApp=false;
		for(int i=0;i<installedApps.size();i++){
			// Each element is cast to ItemComparator; its url field holds the package name, as
			// stored by loadInstalledApps.
			ItemComparator item=(ItemComparator)installedApps.get(i);
			String str=item.url;
			if(packageName.equals(str)){
				isInstalledApp=true;
				break;
			}				
		}
		return isInstalledApp;	
	}

		
	/**
	 * Plain accessor for pendingPackage.
	 */
	public String getPendingPackage() {
		return pendingPackage;
	}

	/**
	 * Stores a package name in memory only; it is not persisted, and it starts as the empty
	 * string.
	 */
	public void setPendingPackage(String pendingPackage) {
		this.pendingPackage = pendingPackage;
	}

	private String pendingPackage="";
	
	/**
	 * True only when the running app's own package name equals this literal. isProInstalled below
	 * checks the same name with a live scan of installed apps.
	 */
	public boolean isProVersion(Context con) {		
		return (con.getPackageName().equals("com.stickotext.pro"));
	}	
	public  boolean isProInstalled(Context con ){		  
		    return isPackageInstalled(con,"com.stickotext.pro");
	}
	
	
	
	/**
	 * Builds a new list on each call: 27 "ht/f" paths followed by 21 "f/f" paths, 48 in total.
	 * These are the same strings as the "ht" and "f" sections, held in a separate list.
	 */
	public ArrayList getHeartAndFlowerPaths() {
		ArrayList hearts = new ArrayList();
		
		for (int i = 1; i <= 27; i++) {
			hearts.add("ht/f" + i);
		}
		for (int i = 1; i <= 21; i++) {
			hearts.add("f/f" + i);
		}
		return hearts;
	}

	/**
	 * Returns the static list itself, not a copy, so a caller that modifies it changes the
	 * catalogue for every caller.
	 */
	public ArrayList getStickerGroups() {
		return this.stickerGroups;
	}


	/**
	 * Public, so it can be called again to refresh the cache. It clears the list first, then keeps
	 * only packages that pass isKnownStickerPackage, in the order PackageManager returns them.
	 */
	public void loadInstalledApps(Context con) {
		installedApps.clear();
		final PackageManager pm = con.getPackageManager();
		ownPackageName=con.getPackageName();		

		List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

		for (ApplicationInfo packageInfo : packages) {
			String packageName = packageInfo.packageName;			
			if(isKnownStickerPackage(packageName)){
				ItemComparator element = new ItemComparator();
				element.url = packageName;
				installedApps.add(element);
			}			
		}		
	}	

	
	/**
	 * Returns the cached field set by loadBgColor or setBgColor; it does not read preferences
	 * again.
	 */
	public int getBgColor(Context con) {
		return bgColor;
	}

	/**
	 * Wraps the static stickersData list as a Serializable extra and sends it as a broadcast with
	 * the fixed action string. Each element must therefore be serializable for the extra to be
	 * marshalled.
	 */
	public void broadcastStickers(Context con) {


		Intent sendIntent = new Intent("shree_ganesh_send_stickers");		
		sendIntent.putExtra("extra_stickers_data",stickersData);
		con.sendBroadcast(sendIntent);
		
	}

	
}
