/*
 * Computes an MD5 digest of a file's bytes and returns it as a hex string.
 */
package com.norvino.admin.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUniquenessCheck {
    /**
     * 获取文件MD5
     *
     * @param path 文件
     *
     * @throws NoSuchAlgorithmException
     * @throws IOException
     */
    private static String getFileMD5 (File path) throws NoSuchAlgorithmException, IOException {
        // A directory or a missing path returns null instead of throwing.
        if (!path.isFile()) {
            return null;
        }
        MessageDigest digest;
        FileInputStream inputStream;
        byte[] buffer = new byte[1024];
        int len;
        digest = MessageDigest.getInstance("MD5");
        inputStream = new FileInputStream(path);
        // Reads in 1024-byte chunks and feeds only the len bytes actually read into the digest.
        while ((len = inputStream.read(buffer, 0, 1024)) != -1) {
            digest.update(buffer, 0, len);
        }
        inputStream.close();
        // Signum 1 keeps the value positive, and toString(16) drops leading zeros, so a digest
        // starting 0x0a gives a string starting "a" that is shorter than 32 characters.
        BigInteger bigInt = new BigInteger(1, digest.digest());
        return bigInt.toString(16);
    }
}
