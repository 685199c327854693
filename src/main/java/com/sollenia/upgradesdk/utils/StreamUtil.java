/*
 * Reads an input stream fully into a byte array, and closes streams while printing rather than
 * throwing any failure.
 */
package com.sollenia.upgradesdk.utils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {

	public static byte[] getBytesFromStream(InputStream is) {
		return getBytesFromStream(is, 2048);
	}

	/**
	 * Returns null for a null stream or when reading fails; once reading starts, the input stream
	 * is closed whether it succeeds or not, so callers must not reuse it.
	 */
	public static byte[] getBytesFromStream(InputStream is, int byteSize) {
		if (is == null) {
			return null;
		}

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] reads = new byte[byteSize];
		int read;
		try {
			while ((read = is.read(reads)) > -1) {
				baos.write(reads, 0, read);
			}
			return baos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			closeStream(is);
			closeStream(baos);
		}
		return null;
	}

	public static void closeStream(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
