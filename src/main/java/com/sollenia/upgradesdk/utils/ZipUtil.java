/*
 * Extracts zip archives into a directory, checks whether a path opens as a zip, and packs a file
 * or folder into a new zip. unZip writes each file entry to the path given by entryFile, which
 * resolves it under the destination and rejects any entry that resolves outside it. zipFolder
 * walks the source recursively through zipFiles, naming entries relative to the source's parent
 * directory.
 */
package com.sollenia.upgradesdk.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

	/**
	 * 解压文件到指定目录
	 * 解压后的文件名，和之前一致
	 * 
	 * @param zipPath
	 *            待解压的zip文件
	 * @param destDir
	 *            指定目录
	 */
	public static void unZip(String zipPath, String destDir) throws Exception {
		ZipFile zfile = null;
		try {
			zfile = new ZipFile(zipPath);
			Enumeration<? extends ZipEntry> zList = zfile.entries();
			ZipEntry ze = null;
			byte[] buf = new byte[6144];
			while (zList.hasMoreElements()) {
				ze = zList.nextElement();
				// Directory entries are skipped and each file's folders are created from its
				// parent path, so empty directories in the archive are not reproduced.
				if (ze.isDirectory()) {
					continue;
				}
				// An IOException from entryFile is wrapped by the outer catch and stops
				// extraction, with earlier files already written.
				File file = entryFile(destDir, ze.getName());
				File parentFile = file.getParentFile();
				if(!parentFile.exists()){
					parentFile.mkdirs();
				}
				FileOutputStream os = null;
				InputStream is = null;
				try {
					is = zfile.getInputStream(ze);
					os = new FileOutputStream(file);
					// 读写文件
					int readLen = 0;
					// The loop stops on a read of 0 or -1.
					while ((readLen = is.read(buf, 0, 6144)) > 0) {
						os.write(buf, 0, readLen);
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Any read or write failure aborts the whole extraction, and the outer catch
					// wraps it once more.
					throw new Exception(e);
				} finally {
					if (is != null) {
						is.close();
					}
					if (os != null) {
						os.close();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e);
		} finally {
			if (zfile != null) {
				try {
					zfile.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	private static File entryFile(String destDir, String name) throws IOException {
		// An empty destDir is taken as the current directory.
		File dir = new File(destDir.isEmpty() ? "." : destDir);
		File file = new File(dir, name);
		String base = dir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base = base + File.separator;
		}
		// Canonical paths resolve '..' and links, so an entry named ../x under /data/www resolves
		// to /data/x and is rejected.
		if (!file.getCanonicalPath().startsWith(base)) {
			throw new IOException("Zip entry is outside of the target dir: " + name);
		}
		return file;
	}

	/**
     * 判断文件是否为zip文件
     *
     * @param filePath
     * @return
     */
    public static  Boolean isZip(String filePath){
        try{
            // Any IOException while opening, including a ZipException for a non-zip file or a
            // missing path, yields false.
            new ZipFile(filePath).close();
        }catch(IOException e){
            return false;
        }
        return true;
    }
	
	/**
	 * 压缩文件，文件夹
	 * 
	 * @param srcFilePath
	 *            要压缩的文件或文件夹
	 * @param zipFilePath
	 *            生成的zip路径
	 * @throws Exception
	 */
	public static void zipFolder(String srcFilePath, String zipFilePath) throws Exception {
		ZipOutputStream outZip = new ZipOutputStream(new FileOutputStream(zipFilePath));
		File file = new File(srcFilePath);
		// Entries are named relative to the source's parent, e.g. zipping /a/b/www stores
		// www/index.html.
		zipFiles(file.getParent() + File.separator, file.getName(), outZip);
		outZip.finish();
		outZip.close();
	}

	/**
	 * 递归压缩文件
	 * 
	 * @param folderPath
	 * @param filePath
	 * @param zipOut
	 * @throws Exception
	 */
	private static void zipFiles(String folderPath, String filePath, ZipOutputStream zipOut) throws Exception {
		if (zipOut == null) {
			return;
		}
		File file = new File(folderPath + filePath);
		if (file.isFile()) {
			ZipEntry zipEntry = new ZipEntry(filePath);
			FileInputStream inputStream = new FileInputStream(file);
			zipOut.putNextEntry(zipEntry);

			int len;
			// Each file is copied in 100000-byte chunks into its own entry.
			byte[] buffer = new byte[100000];
			while ((len = inputStream.read(buffer)) != -1) {
				zipOut.write(buffer, 0, len);
			}
			inputStream.close();
			zipOut.closeEntry();
		} else {
			String fileList[] = file.list();
			// 若文件夹为空，则创建空目录
			if (fileList.length <= 0) {
				ZipEntry zipEntry = new ZipEntry(filePath + File.separator);
				zipOut.putNextEntry(zipEntry);
				zipOut.closeEntry();
			}
			// 若文件夹不为空，则递归遍历文件夹中的文件
			for (int i = 0; i < fileList.length; i++) {
				// folderPath stays fixed while the relative name grows, so each entry name holds
				// the whole path below the source's parent.
				zipFiles(folderPath, filePath + File.separator + fileList[i], zipOut);
			}
		}
	}

}
