/*
 * Static helpers with no shared state: bit and hex text conversion, byte-array formatting, date
 * parsing and formatting with SimpleDateFormat in the default time zone, text-file encoding
 * detection, unique file naming, content-URI path lookup and a network check. Each method builds
 * its own formatter, stream or file object per call, so the methods can be called in any order.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DataUtils {
	/**
	 * 取反函数
	 */
	public static String invertBits(String sBinary) {
		if(sBinary == null) {
			return null;
		} else {
			sBinary = sBinary.toUpperCase();
			String bR = "";
			final int nL=sBinary.length();
			// Only '0' and '1' are flipped; any other character is dropped, so "10x1" becomes
			// "010".
			for(int i = 0; i < nL; i++) {
				switch(sBinary.charAt(i)) {
				case '0':
					bR += "1";
					break;
				case '1':
					bR += "0";
					break;
				default:
					break;
				}
			}
			
			return bR;
		}
	}
	
	/**
	 * 计算当前日期到指定日期的天数
	 */
	public static int daysBetween(String Year, String Month, String Day) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		int nCurrentYear = calendar.get(Calendar.YEAR);

		// Returns -2 when the clock year is outside 2009 to 2099 or the target fields are not
		// integers, and -1 when the target is not after the reference date.
		if(nCurrentYear < 2000) {
			return -2;
		} else {			
			Date D1 = null, D2 = null;
			
			nCurrentYear = calendar.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, which is why the 1-based Month argument is reduced by
			// one below.
			int nCurrentMonth = calendar.get(Calendar.MONTH);
			int nCurrentDay = calendar.get(Calendar.DATE) - 1;
			
			if(!(nCurrentYear > 2008 && nCurrentYear < 2100)) {
				return -2;
			} else {
				D1 = new Date(nCurrentYear, nCurrentMonth, nCurrentDay);
				try {
					D2 = new Date(Integer.valueOf(Year), Integer.valueOf(Month) - 1, Integer.valueOf(Day));
				} catch(Exception ex) {
					return -2;
				}
				if(D1.getTime() >= D2.getTime()) {
					return -1;
				} else {
					// The millisecond difference is truncated to whole days; a gap of 2.5 days
					// returns 2.
					return (int)((D2.getTime() - D1.getTime()) / 1000 / 3600 / 24);
				}
			}
		}
	}
	
	/**
	 * 添加\r\n结尾
	 */
	public static byte[] appendCrlf(byte[] data,int Count) {
		byte[] CRLF = "\r\n".getBytes(StandardCharsets.UTF_8);
		final int length = Count + CRLF.length;
		byte[] result = new byte[length];
		// Only the first Count bytes are kept, so Count must not exceed data.length; for Count 3
		// the result is 5 bytes ending in CR and LF.
		System.arraycopy(data, 0, result, 0, Count);
		System.arraycopy(CRLF, 0, result, Count, CRLF.length);
		return result;
	}
	
	/**
	 * 将八位日期文本转化为时间
	 */
	public static long parseDate(String text) {
		long result = 0;
		if(TextUtils.isEmpty(text)) {
			return result;
		} else if(text.length() < 8) {
			return 0;
		}
		// Only the yyyyMMdd prefix is parsed, so trailing time digits are ignored; empty, short or
		// unparsable text yields 0.
		text = text.substring(0, 8);
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		try {
			result = sdf.parse(text).getTime();
		} catch(ParseException e) {
			e.printStackTrace();
			result = 0;
		}
		return result;
	}

	/**
	 * 将14位日期文本转化为时间
	 */
	public static long parseDateTime(String text) {
		long result = 0;

		// Requires at least 14 characters; shorter or null text throws before parsing, while
		// unparsable digits yield 0.
		text = text.substring(0, 14);
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		try {
			result = sdf.parse(text).getTime();
		} catch(ParseException e) {
			e.printStackTrace();
			result = 0;
		}

		return result;
	}
	
	// 判断文本文件编码
	public static String detectFileEncoding(String fileName) {
		String encoding = "GBK";

		byte[] head = new byte[3];
		try {
			BufferedInputStream inputStream;
			inputStream = new BufferedInputStream(new FileInputStream(fileName));

			inputStream.mark(0);
			if(inputStream.read(head, 0, 3) == -1) {
				inputStream.close();
				return encoding;
			}

			boolean checked = false;
			// These byte pairs and the three-byte sequence are the UTF-16 little-endian, UTF-16
			// big-endian and UTF-8 byte-order marks, read as signed Java bytes.
			if(head[0] == -1 && head[1] == -2) {
				encoding = "UTF-16LE";
				checked = true;
			} else if(head[0] == -2 && head[1] == -1) {
				encoding = "UTF-16BE";
				checked = true;
			} else if(head[0] == -17 && head[1] == -69 && head[2] == -65) {
				encoding = "UTF-8";
				checked = true;
			}

			inputStream.close();

			if(!checked) {
				inputStream = new BufferedInputStream(new FileInputStream(fileName));
				inputStream.mark(0);
				int loc = 0;
				// ASCII bytes below 0x80 simply continue; a byte of 0xF0 or more, or a stray
				// continuation byte, stops the scan and leaves GBK.
				while((loc = inputStream.read()) != -1) {
					if(loc >= 0xF0) {
						break;
					}
					
					if (0x80 <= loc && loc <= 0xBF) {
						break;
					}
					
					// Because 0x80 to 0xBF already broke out above, this branch sees only two-byte
					// lead bytes 0xC0 to 0xDF, which need one continuation byte to keep scanning.
					if(0x80 <= loc && loc <= 0xDF) {
						int byte1 = inputStream.read();
						if(0x80 <= byte1 && byte1 <= 0xBF) {
							continue;
						} else {
							break;
						}
					}
					
					// The first lead byte from 0xE0 to 0xEF decides the result: followed by two
					// continuation bytes it is UTF-8, otherwise scanning ends with GBK.
					if(0x80 <= loc && loc <= 0xEF) {
						int byte1 = inputStream.read();
						if(0x80 <= byte1 && byte1 <= 0xBF) {
							int byte2 = inputStream.read();
							if(0x80 <= byte2 && byte2 <= 0xBF) {
								encoding = "UTF-8";
								break;
							}
						}
						break;
					}
				}
				inputStream.close();
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return encoding;
	}
	
	/**
	 * 获取当前时间
	 */
	public static String currentTimestamp(String sFormat) {
		String sRet = "";
		// An empty format falls back to yyyyMMddHHmmss; a null format throws.
		if(sFormat.isEmpty()) {
			sFormat = "yyyyMMddHHmmss";
		}
		
		// 用自带的数据类型获取当前时间
		long nTime = System.currentTimeMillis();
		SimpleDateFormat dateformat2 = new SimpleDateFormat(sFormat);
		Date dt2 = new java.sql.Date(nTime);
		sRet = dateformat2.format(dt2);
		
		return sRet;
	}
	
	/**
	 * 字节数组转换为十六进制文本
	 */
	public static String toHexDisplay(byte[] data,final int nCount) {
		String Myinfo = "";
		
		for(int i = 0; i < nCount; i++) {
			byte value = data[i];
			// Negative bytes print as their unsigned value, so {0x0A, -1} gives "0A FF " with a
			// trailing space.
			Myinfo += String.format("%02X ", value);
		}
		
		return Myinfo;
	}
	
	/**
	 * 时间格式化
	 */
	public static String formatDate(Long date) {
		SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyyMMdd");
		Date dt2 = new java.sql.Date(date);
		
		return dateformat2.format(dt2);
	}
	
	/**
	 * 时间日期格式化
	 */
	public static String formatDateTime(Long date) {
		SimpleDateFormat dateformat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date dt2 = new java.sql.Date(date);
		
		return dateformat2.format(dt2);
	}

	/**
	 * 时间戳转换为时间文本
	 */
	public static String formatTimestamp(String sFormat, Long date) {
		if (sFormat.isEmpty()) {
			sFormat = "yyyyMMddHHmmss";
		}
		
		SimpleDateFormat dateformat2 = new SimpleDateFormat(sFormat);
		Date dt2 = new java.sql.Date(date);
		
		return dateformat2.format(dt2);
	}
	
	/**
	 * 获得文件路径
	 */
	public static String getFilePath(Context context, Uri uri) {
		// Content URIs are resolved through the "_data" column; any query failure is swallowed and
		// the method falls through to return null.
		if("content".equalsIgnoreCase(uri.getScheme())) {
			String[] projection = {"_data"};
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri, projection, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow("_data");
				if(cursor.moveToFirst()) {
					return cursor.getString(column_index);
				}
			} catch(Exception e) {
			
			} finally {
				if(cursor != null) {
					cursor.close();
				}
			}
		} else if("file".equalsIgnoreCase(uri.getScheme())) {
			// File URIs carry the path directly; any other scheme returns null.
			return uri.getPath();
		}
		
		return null;
	}
	 
	/**
	 * 获得类似于GMT+9的文本
	 */
    public static String formatGmtOffset(int nGMT) {
        // Positive and zero offsets get an explicit sign: 9 gives "GMT+9", 0 gives "GMT+0", -5
        // gives "GMT-5".
        return "GMT" + (nGMT>=0?("+"+nGMT):nGMT);
    }

    /**
     * 将十六进制字符转换为二进制
     */
    public static String hexToBinary(String sHex) {
    	if(sHex == null) {
    		return null;
    	} else {
    		// Upper-casing lets lowercase digits match; characters outside 0-9 and A-F are
    		// skipped, so "a1" gives "10100001".
    		sHex = sHex.toUpperCase();
    		String bR = "";
    		final int nL = sHex.length();
    		for(int i = 0; i < nL; i++) {
    			switch(sHex.charAt(i)) {
    			case '0':
    				bR += "0000";
    				break;
    			case '1':
    				bR += "0001";
    				break;
    			case '2':
    				bR += "0010";
    				break;
    			case '3':
    				bR += "0011";
    				break;
    			case '4':
    				bR += "0100";
    				break;
    			case '5':
    				bR += "0101";
    				break;
    			case '6':
    				bR += "0110";
    				break;
    			case '7':
    				bR += "0111";
    				break;
    			case '8':
    				bR += "1000";
    				break;
    			case '9':
    				bR += "1001";
    				break;
    			case 'A':
    				bR += "1010";
    				break;
    			case 'B':
    				bR += "1011";
    				break;
    			case 'C':
    				bR += "1100";
    				break;
    			case 'D':
    				bR += "1101";
    				break;
    			case 'E':
    				bR += "1110";
    				break;
    			case 'F':
    				bR += "1111";
    				break;
    			}
    		}
    		
    		return bR;
    	}
    }
    
    /**
     * 检测是否有网络
     */
    public static boolean isNetworkAvailable(Context context) {
		if(context == null) {
			return false;
		} else {
	        ConnectivityManager connectivity = (ConnectivityManager)context
	        		.getSystemService(Context.CONNECTIVITY_SERVICE);  
	        NetworkInfo info = connectivity.getActiveNetworkInfo();  
	        // Counts a network as available while it is still connecting, not only once connected.
	        if(info != null && info.isConnectedOrConnecting()) {  
	            return true;  
	        }
	        
	        return false;  
		}
    }

    /**
     * 获得独一无二的文件路径
     */
    public static String uniqueFilePath(String sDir, String sName, String sFix) {
		String filePath = sDir + "/" + sName;
		// The extension is added with a dot unless the path already ends with sFix: name "log",
		// sFix "txt" gives dir/log.txt, then dir/log_1.txt, dir/log_2.txt while those exist.
		if(!filePath.endsWith(sFix)) {
			filePath += "." + sFix;
		}
		
		File file = new File(filePath);
		int i = 0;
		while(true) {
			if(!file.exists()) {
				return filePath;
			} else {
				if(sName.endsWith(sFix)) {
					sName = sName.substring(0, sName.lastIndexOf("."));
				}
				
				i++;
				filePath = sDir + "/" + sName + "_" + i;
				if(!filePath.endsWith(sFix)) {
					filePath += "." + sFix;
				}

				file = new File(filePath);
			}
		}
    }
	
    /**
     * 获得独一无二的名字
     */
    public static String uniqueName(String sDir, String sName) {
		File file = new File(sDir + "/" + sName);
		while(true) {
			if(!file.exists()) {
				return sName;
			} else {
				// Text after the last underscore must be an integer, which is incremented: "a"
				// becomes "a_1", then "a_2".
				int nUnderline = sName.lastIndexOf("_");
				if(nUnderline != -1) {
					String sNumber = sName.substring(nUnderline + 1);
					sName = sName.substring(0, nUnderline + 1) + (Integer.parseInt(sNumber) + 1);
				} else {
					sName += "_1";
				}

				file = new File(sDir + "/" + sName);
			}
		}
    }
	
    /**
	  * 将URL编码的字符串UTF-8解码为普通字符
	  */
	public static String urlDecode(String text) {
		if(text == null || text.equals("")) {
			return "";
		} else {
			try {
				// The text is first re-read from its default-charset bytes as UTF-8, then '+' and
				// %XX sequences are decoded, so "a%20b+c" gives "a b c".
				text = new String(text.getBytes(), "UTF-8");
				text = URLDecoder.decode(text, "UTF-8");
			} catch(UnsupportedEncodingException e) {
				e.printStackTrace();
				return "";
			}
			return text;
		}
	}    

	public static int mapIndexToCode(int index) {
		// Index 1 maps to 5, 2 and 3 to 6, 4 to 10, 5 to 8; 0 and every other index map to 1.
		switch(index) {
			case 1:
				return 5;
			case 2:
			case 3:
				return 6;
			case 4:
				return 10;
			case 5:
				return 8;
			case 0:
			default:
				return 1;
		}
	}

}
