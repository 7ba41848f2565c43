package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

/**
 * File filter chosen by kind; kind 0 (the record lists) takes every plain file.
 */
public final class i implements FileFilter {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
