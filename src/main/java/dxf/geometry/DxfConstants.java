/*
 * Collects the int codes and strings that the drawing code compares against: GROUP, TYPE, FLAG,
 * MODE and STYLE numbers, AutoCAD version strings, and COLOR_PALETTE. The palette holds 256
 * "#RRGGBB" strings in rows of eight, so valid colour indices run from 0 to 255 and any other
 * index throws ArrayIndexOutOfBoundsException; for example, index 1 gives "#FF0000" and index 7
 * gives "#FFFFFF". Constants in different families share the same plain int values, so a number on
 * its own does not show which family it came from.
 */
package dxf.geometry;

/**
 * Constanten voor de tekeningen
 *
 */
public class DxfConstants
{
	/**
	 * Each GROUP value equals the number in its name; GROUP_9 is also the same int as TYPE_9.
	 */
	public static final int GROUP_9 = 9;
	public static final int GROUP_10 = 10;

	public static final int GROUP_11 = 11;
	public static final int GROUP_12 = 12;
	public static final int GROUP_13 = 13;
	public static final int GROUP_14 = 14;
	public static final int GROUP_15 = 15;
	public static final int GROUP_16 = 16;
	public static final int GROUP_17 = 17;

	/**
	 * TYPE_1 to TYPE_9 run from one to nine, so one switch cannot list these and a FLAG, MODE or
	 * STYLE constant of equal value as separate cases, since Java rejects duplicate case labels.
	 */
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;
	public static final int TYPE_3 = 3;
	public static final int TYPE_4 = 4;
	public static final int TYPE_5 = 5;
	public static final int TYPE_6 = 6;
	public static final int TYPE_7 = 7;
	public static final int TYPE_8 = 8;
	public static final int TYPE_9 = 9;

	/**
	 * FLAG_1 and FLAG_2 are the same ints as TYPE_1 and TYPE_2.
	 */
	public static final int FLAG_1 = 1;
	public static final int FLAG_2 = 2;

	// AutoCAD version
	public static final String ACAD_VERSION_R10  = "AC1006";  // level 10
	public static final String ACAD_VERSION_R11  = "AC1009";  // level 11 and 12
	public static final String ACAD_VERSION_R13  = "AC1012";  // level 13
	public static final String ACAD_VERSION_R14  = "AC1014";  // level 14
	/**
	 * Holds the same text as ACAD_VERSION_R14, so a check against either name matches the same
	 * string.
	 */
	public static final String ACAD_VERSION_R14_ALIAS = "AC1014";
	public static final String ACAD_VERSION_R2004  = "AC1018";  // level 2004/2005/2006
	public static final String ACAD_VERSION_R2007  = "AC1021";  // level 2007/2008/2009
	public static final String ACAD_VERSION_R2010  = "AC1024";  // level 2010/2011/2012


	/**
	 * MODE values run from 0 to 7 and then jump to 14; no constant here takes the values 8 to 13.
	 */
	public static final int MODE_0 = 0;
	public static final int MODE_1 = 1;
	public static final int MODE_2 = 2;
	public static final int MODE_3 = 3;
	public static final int MODE_4 = 4;
	public static final int MODE_5 = 5;

	public static final int MODE_6 = 6;
	public static final int MODE_7 = 7;
	public static final int MODE_14 = 14;


	/**
	 * STYLE_0 to STYLE_8 run from zero to eight, overlapping MODE_0 to MODE_7 in value.
	 */
	public static final int STYLE_0 = 0;
	public static final int STYLE_1 = 1;
	public static final int STYLE_2 = 2;
	public static final int STYLE_3 = 3;
	public static final int STYLE_4 = 4;
	public static final int STYLE_5 = 5;
	public static final int STYLE_6 = 6;
	public static final int STYLE_7 = 7;
	public static final int STYLE_8 = 8;
	// hex colour per colour index
	public static final String[] COLOR_PALETTE =
			{
					"#000000" , "#FF0000" , "#FFFF00" , "#00FF00" , "#00FFFF" , "#0000FF" , "#FF00FF" , "#FFFFFF",
					"#808080" , "#C0C0C0" , "#FF0000" , "#FF7F7F" , "#CC0000" , "#CC6666" , "#990000" , "#994C4C",
					"#7F0000" , "#7F3F3F" , "#4C0000" , "#4C2626" , "#FF3F00" , "#FF9F7F" , "#CC3300" , "#CC7F66",
					"#992600" , "#995F4C" , "#7F1F00" , "#7F4F3F" , "#4C1300" , "#4C2F26" , "#FF7F00" , "#FFBF7F",
					"#CC6600" , "#CC9966" , "#994C00" , "#99724C" , "#7F3F00" , "#7F5F3F" , "#4C2600" , "#4C3926",
					"#FFBF00" , "#FFDF7F" , "#CC9900" , "#CCB266" , "#997200" , "#99854C" , "#7F5F00" , "#7F6F3F",
					"#4C3900" , "#4C4226" , "#FFFF00" , "#FFFF7F" , "#CCCC00" , "#CCCC66" , "#999900" , "#99994C",
					"#7F7F00" , "#7F7F3F" , "#4C4C00" , "#4C4C26" , "#BFFF00" , "#DFFF7F" , "#99CC00" , "#B2CC66",
					"#729900" , "#85994C" , "#5F7F00" , "#6F7F3F" , "#394C00" , "#424C26" , "#7FFF00" , "#BFFF7F",
					"#66CC00" , "#99CC66" , "#4C9900" , "#72994C" , "#4C7F00" , "#5F7F3F" , "#264C00" , "#394C26",
					"#3FFF00" , "#9FFF7F" , "#33CC00" , "#7FCC66" , "#269900" , "#5F994C" , "#1F7F00" , "#4F7F3F",
					"#134C00" , "#2F4C26" , "#00FF00" , "#7FFF7F" , "#00CC00" , "#66CC66" , "#009900" , "#4C994C",
					"#007F00" , "#3F7F3F" , "#004C00" , "#264C26" , "#003FFF" , "#7FFF9F" , "#CC3300" , "#66CC7F",
					"#009926" , "#4C995F" , "#007F1F" , "#3F7F4F" , "#004C13" , "#264C2F" , "#00FF7F" , "#7FFFBF",
					"#00CC66" , "#66CC99" , "#00994C" , "#4C9972" , "#007F3F" , "#3F7F5F" , "#004C26" , "#264C39",
					"#00FFBF" , "#7FFFDF" , "#00CC99" , "#66CCB2" , "#009972" , "#429985" , "#007F5F" , "#3F7F6F",
					"#004C39" , "#264C42" , "#00FFFF" , "#7FFFFF" , "#00CCCC" , "#66CCCC" , "#009999" , "#4C9999",
					"#007F7F" , "#3F7F7F" , "#004C4C" , "#264C4C" , "#00BFFF" , "#7FDFFF" , "#0099CC" , "#66B2CC",
					"#007299" , "#4C8599" , "#005F7F" , "#3F6F7F" , "#00394C" , "#26424C" , "#003F7F" , "#7FBFFF",
					"#0066CC" , "#6699CC" , "#004C99" , "#4C7299" , "#003F7F" , "#3F5F7F" , "#00264C" , "#26394C",
					"#003FFF" , "#7F9FFF" , "#0033CC" , "#667FCC" , "#002699" , "#4C5F99" , "#001F7F" , "#4F4F7F",
					"#00134C" , "#262F4C" , "#0000FF" , "#7F7FFF" , "#0000CC" , "#6666CC" , "#000099" , "#4C4C99",
					"#00007F" , "#3F3F7F" , "#00004C" , "#26264C" , "#3F00FF" , "#9F7FFF" , "#3300CC" , "#7F66CC",
					"#260099" , "#5F4C99" , "#1F007F" , "#4F3F7F" , "#13004C" , "#2F264C" , "#7F00FF" , "#BF7FFF",
					"#6600CC" , "#9966CC" , "#4C0099" , "#724C99" , "#3F007F" , "#5F3F7F" , "#26004C" , "#39264C",
					"#BF00FF" , "#DF7FFF" , "#9900CC" , "#B266CC" , "#720099" , "#854C99" , "#5F007F" , "#6F3F7F",
					"#39004C" , "#42264C" , "#FF00FF" , "#FF7FFF" , "#CC00CC" , "#CC66CC" , "#990099" , "#994C99",
					"#7F007F" , "#7F3F7F" , "#4C004C" , "#4C264C" , "#FF00BF" , "#FF7FDF" , "#CC0099" , "#CC66B2",
					"#990072" , "#994C85" , "#7F005F" , "#7F3F6F" , "#4C0039" , "#4C2642" , "#FF007F" , "#FF7FBF",
					"#CC0066" , "#CC6699" , "#99004C" , "#994C72" , "#7F003F" , "#7F3F5F" , "#4C0026" , "#4C2639",
					"#FF003F" , "#FF7F9F" , "#CC0033" , "#CC667F" , "#990026" , "#994C5F" , "#7F001F" , "#7F3F4F",
					"#4C0013" , "#4C262F" , "#333333" , "#5B5B5B" , "#848484" , "#ADADAD" , "#D6D6D6" , "#FFFFFF"
			};
}
