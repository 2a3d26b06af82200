/*
 * Converts objects to and from bytes with standard Java serialization, closing both streams on
 * each call.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Serializer {

    /**
     * 反序列化对象
     */
    public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        // Throws IOException on bytes that are not a serialization stream and
        // ClassNotFoundException when the stored class cannot be loaded.
        try (ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
             ObjectInputStream objectInputStream = new ObjectInputStream(inputStream);) {
            return objectInputStream.readObject();
        }

    }

    /**
     * 序列化对象
     */
    public static byte[] serialize(Object obj) throws IOException {
        try(ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);) {
            objectOutputStream.writeObject(obj);
            // Flushing before toByteArray ensures the object stream's buffered output reaches the
            // byte array.
            objectOutputStream.flush();
            return outputStream.toByteArray();
        }

    }
}
