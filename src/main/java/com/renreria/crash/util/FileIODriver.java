/*
 * Carries one file name, set through the nested Builder and fixed after build(); FileIOUtils reads
 * it to name a file in the app's files directory.
 */
package com.renreria.crash.util;

public class FileIODriver {

    private String fileName;

    private FileIODriver(Builder builder) {
        this.fileName = builder.fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public static class Builder {

        private String fileName;

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public FileIODriver build() {
            return new FileIODriver(this);
        }
    }
}
