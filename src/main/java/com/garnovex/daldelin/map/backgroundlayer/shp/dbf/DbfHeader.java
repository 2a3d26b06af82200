/*
 * Parses the fixed 32-byte header at the start of a dBASE table from a DataInput and stores each
 * field. It also derives a text charset from the language driver byte. readHeader consumes the
 * bytes strictly in file order and uses the two static helpers for the little-endian numbers. The
 * record count, header length and record length are package-visible, while the other fields stay
 * private.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp.dbf;

import java.io.DataInput;
import java.io.IOException;
import java.nio.charset.Charset;

public class DbfHeader {

    private byte version;

    
    private byte lastUpdateYear;
    private byte lastUpdateMonth;
    private byte lastUpdateDay;
    int recordCount;
    short headerLength;
    short recordLength;
    private short reservedHeaderWord;
    private byte incompleteTransactionFlag;
    private byte encryptionFlag;
    private int freeRecordThread;
    private int reservedInt1;
    private int reservedInt2;
    private byte mdxFlag;
    private byte languageDriver;
    private short reservedTail;

    private byte headerTerminator = 0x0D;

    protected DbfHeader(byte version) {
        this.version = version;
    }

    public DbfHeader() {
        version = DEFAULT_VERSION;
    }

    public static final byte DEFAULT_VERSION = 0x03;

    /**
     * Assembles four bytes least significant first, so bytes 0x10 0x27 0x00 0x00 give 0x2710 =
     * 10000. When the last byte read is 0x80 or more, the int comes out negative.
     */
    public static int readLittleEndianInt(DataInput in) throws IOException {
        int bigEndian = 0;
        for(int shiftBy = 0; shiftBy < 32; shiftBy += 8){
            int nextByte = (in.readUnsignedByte() & 0xff);
            bigEndian |= nextByte << shiftBy;
        }
        return bigEndian;
    }

    /**
     * Takes the low byte first, so 0x21 0x01 gives 0x0121 = 289; the cast makes any value above
     * 32767 negative.
     */
    public static short readLittleEndianShort(DataInput in) throws IOException {
        int low = in.readUnsignedByte() & 0xff;
        int high = in.readUnsignedByte();

        return (short )(high << 8 | low);
    }

    /**
     * Null until readHeader has run.
     */
    private Charset charset;

    public Charset getCharset() {
        return charset;
    }

    /**
     * Each read advances the stream, so the order and widths here must match the file layout
     * exactly. If the stream ends early, DataInput throws, and the fields already read keep their
     * new values.
     */
    public void readHeader(DataInput dataInput) throws IOException {
       {
            version = dataInput.readByte(); 
            lastUpdateYear = dataInput.readByte();
            lastUpdateMonth = dataInput.readByte();
            lastUpdateDay = dataInput.readByte();
            recordCount = readLittleEndianInt(dataInput);
            headerLength = readLittleEndianShort(dataInput);
            recordLength = readLittleEndianShort(dataInput);
            reservedHeaderWord = readLittleEndianShort(dataInput);
            incompleteTransactionFlag = dataInput.readByte();
            encryptionFlag = dataInput.readByte();
            freeRecordThread = readLittleEndianInt(dataInput);
            reservedInt1 = dataInput.readInt();
            reservedInt2 = dataInput.readInt();
            mdxFlag = dataInput.readByte();
            languageDriver = dataInput.readByte();
            reservedTail = readLittleEndianShort (dataInput);


            charset = DbfLanguageCharset.getCharset (languageDriver);



        }
    }
}
