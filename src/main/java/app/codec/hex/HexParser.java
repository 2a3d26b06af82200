/*
 * Converts text made of two-digit hex tokens separated by single spaces into a byte array, and
 * declares toBytes for subclasses to supply. Trailing line-feed, carriage-return and space bytes
 * are trimmed first. The method returns null for null input and for any token that is not exactly
 * two characters or does not parse in base 16.
 */
package app.codec.hex;

public abstract class HexParser {
   public abstract byte[] toBytes();

   public static byte[] hexStringToBytes(String sourceBytes) {
      if (sourceBytes == null) {
         return null;
      } else {
         byte[] res = sourceBytes.getBytes();
         if (res == null) {
            return null;
         } else {
            int lastPos = res.length;
            while(lastPos > 0 && (res[lastPos - 1] == 10 || res[lastPos - 1] == 13 || res[lastPos - 1] == 32)) {
               --lastPos;
               // The length check runs only while trailing whitespace is being removed, so a short
               // string with no trailing whitespace is still accepted.
               if (lastPos < 8) {
                  return null;
               }
            }

            String resultHexCharString = new String(res, 0, lastPos);
            // Leading or doubled spaces yield empty tokens that fail the length check; "0A 1B 2C"
            // gives the bytes 0x0A, 0x1B, 0x2C, and "FF" becomes (byte) 0xFF, i.e. -1.
            String[] resultHexStrings = resultHexCharString.split(" ");
            byte[] resultBytes = new byte[resultHexStrings.length];

            for(int i = 0; i < resultHexStrings.length; ++i) {
               if (resultHexStrings[i].length() != 2) {
                  return null;
               }

               try {
                  resultBytes[i] = (byte)Integer.parseInt(resultHexStrings[i], 16);
               } catch (Exception e) {
                  return null;
               }
            }

            return resultBytes;
         }
      }
   }
}
