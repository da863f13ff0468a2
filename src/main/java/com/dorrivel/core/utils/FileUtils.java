/*
 * File helpers for picking an unused name, naming a file by its content hash, reporting its size
 * and extracting zip archives. Both upZipFile variants refuse entries whose path holds a ".."
 * segment. The list-returning one skips such entries and any entry that fails to write, and
 * returns null when the archive itself cannot be read. The int-returning one throws on the first
 * such entry or I/O error, and getRealFileName creates its nested folders.
 */
package com.dorrivel.core.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import org.xutils.common.util.LogUtil;
import org.xutils.common.util.MD5;

public class FileUtils {
	/**
	 * The file is only named, not created. The counter starts after sysn, so for a, jpg and sysn
	 * 0, with a.jpg and a(1).jpg present, the result is a(2).jpg.
	 */
	public static File checkFileIfExistChangeName(File rootPath, final String fileName, final String fileSuff, int sysn){
		File file = new File(rootPath, getFileName(fileName, fileSuff));
		
		if(file.exists()){
			File next;
			do {
				next = new File(rootPath, getFileName(fileName + "(" + (++sysn) + ")", fileSuff));
			} while (next.exists());
			return next;
		}else{
			return file;
		}
	}
	
	private static String getFileName(String fileName, String fileSuff){
		// A suffix that TextUtils.isEmpty reports as empty leaves the name without a dot.
		return fileName + (TextUtils.isEmpty(fileSuff) ? "" : ("." + fileSuff));
	}

	public static String createFileName(File imageFile){
		// Only the last dotted part becomes the suffix: photo.v2.jpg gives the content MD5 plus
		// .jpg, and a name with no dot gets no suffix.
		String[] split = imageFile.getName().split("\\.");
		String suff = "";
		if(split != null && split.length > 1){
			suff = "." + split[split.length - 1];
		}

		try {
			return MD5.md5(imageFile) + suff;
		} catch (IOException e) {
			// If reading the file for the hash fails, the original name is kept.
			return imageFile.getName();
		}
	}

	public static String getFileSize(File file){
		// The byte length as text; File.length returns 0 for a missing file, so that case reads
		// "0".
		return ""+file.length();
	}
    
    /** 
     * zipFile解压zip到指定的路径 
     * @param descFileDir  要解压的目标文件夹
     * @param zipFile ZIP文件
     */  
    public static List<File> upZipFile(String descFileDir, File zipFile) {
    	ZipFile zip = null;

		ArrayList<File> files = null;
		try {
			zip = new ZipFile(zipFile);
			Enumeration<?> entries = zip.entries();
			files = new ArrayList<File>();
			byte[] buffer = new byte[1024];
			// The streams live outside the loop so the finally block can close them and reset them
			// to null, which stops a closed stream from being closed again on the next entry.
			InputStream in = null;
			OutputStream out = null;
			while (entries.hasMoreElements()) {
				try {
					ZipEntry entry = (ZipEntry) entries.nextElement();
					if(!isNormalEntryName(entry.getName())){ //跳过指向目标文件夹之外的条目
						continue;
					}
					if(!entry.isDirectory()){ //跳过目录
						// The entry path is joined with an explicit slash, so descFileDir needs no
						// trailing separator.
						File entryFile = new File(descFileDir + "/" + entry.getName());
						File parentFile = entryFile.getParentFile();
						if(parentFile != null && !parentFile.exists()){ //创建目录
							parentFile.mkdirs();
						}
						out = new BufferedOutputStream(new FileOutputStream(entryFile));
						in = new BufferedInputStream(zip.getInputStream(entry));
						int count = 0;
						while ((count = in.read(buffer, 0, 1024)) != -1) {
							out.write(buffer, 0, count);
						}

						// Only fully written entries are listed; a failure part-way leaves the
						// partial file on disk but keeps it out of the list.
						files.add(entryFile);
					}
				} catch (Exception e1) {
					// 单个条目失败时跳过
				}finally{
					if(in != null){
						try {
							in.close();
						} catch (Exception e2) {

						}
						in = null;
					}

					if(out != null){
						try {
							out.close();
						} catch (Exception e2) {

						}
						out = null;
					}
				}
			}
		} catch (Exception e) {
			LogUtil.w(e);
			// A failure outside a single entry, such as opening the archive, discards the results
			// and returns null.
			files = null;
		}finally{
			if(zip != null) {
				try {
					zip.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return files;
    }

	public static int upZipFile(File zipFile, String folderPath)
			throws ZipException, IOException {
		int status = -1;
		ZipFile zfile = new ZipFile(zipFile);
		try {
		Enumeration zList = zfile.entries();
		ZipEntry ze = null;
		byte[] buf = new byte[1024];
		while (zList.hasMoreElements()) {
			ze = (ZipEntry) zList.nextElement();
			// Unlike the list variant, one bad name stops the whole extraction.
			if (!isNormalEntryName(ze.getName())) {
				zfile.close();
				throw new ZipException("Invalid entry name: " + ze.getName());
			}
			if (ze.isDirectory()) {
				// The path is joined without a separator, so folderPath must end with one for
				// entries to land inside it; mkdir creates only one level.
				String dirstr = folderPath + ze.getName();
				File f = new File(dirstr);
				f.mkdir();
				continue;
			}
			// 查找该文件是在哪个二级目录里面，取出文件名
			OutputStream os = new BufferedOutputStream(new FileOutputStream(
					getRealFileName(folderPath, ze.getName())));
			try {
				InputStream is = new BufferedInputStream(zfile.getInputStream(ze));
				try {
					int readLen = 0;
					while ((readLen = is.read(buf, 0, 1024)) != -1) {
						os.write(buf, 0, readLen);
					}
				} finally {
					is.close();
				}
			} finally {
				os.close();
			}
		}
		} finally {
			zfile.close();
		}
		// Returns 0 once every entry is written; failures reach the caller as exceptions.
		status = 0;
		return status;
	}

	private static boolean isNormalEntryName(String name) {
		if (name == null) {
			return false;
		}
		// Splits on forward slash or backslash, so a..b/c passes and a/../b fails.
		for (String part : name.split("[/\\\\]")) {
			if ("..".equals(part)) {
				return false;
			}
		}
		return true;
	}

	public static java.io.File getRealFileName(String baseDir, String absFileName) {
		String[] dirs = absFileName.split("/");

		File ret;

		if (dirs.length > 1) {
			for (int i = 0; i < dirs.length - 1; i++) {
				baseDir = baseDir + dirs[i] + "/";
				File dir = new File(baseDir);
				if (!dir.exists()) {
					dir.mkdirs();
				}
			}
			ret = new java.io.File(baseDir, dirs[dirs.length - 1]);
		} else {
			ret = new java.io.File(baseDir, absFileName);
		}

		return ret;

	}

}
