// Stand-in for the crash-collection library's CrashCollection (com.collapse): the record of one uploaded crash log
// file (name, path, size, type) and the user it came from, as WorkTaskAPI.saveUploadCrashInfo reads it. Nothing in
// the app makes one (that method is never called), so only the getters it reads are declared.
package com.collapse;

public abstract class CrashCollection {
    public abstract String getFileName();

    public abstract String getFilePath();

    public abstract long getFileSize();

    public abstract String getFileType();

    public abstract String getUserId();
}
