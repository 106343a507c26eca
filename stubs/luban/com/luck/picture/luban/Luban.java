// Stand-in for PictureSelector's Luban (com.luck.picture.luban): hands the work on to the served top.zibin.luban.
package com.luck.picture.luban;

import android.content.Context;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.OnRenameListener;

import java.util.List;

public class Luban {
    public static Builder with(Context context) {
        return new Builder(top.zibin.luban.Luban.with(context));
    }

    public static class Builder {
        private final top.zibin.luban.Luban.Builder delegate;

        Builder(top.zibin.luban.Luban.Builder delegate) {
            this.delegate = delegate;
        }

        public <T> Builder load(List<T> list) {
            delegate.load(list);
            return this;
        }

        public Builder ignoreBy(int size) {
            delegate.ignoreBy(size);
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            delegate.filter(predicate);
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            delegate.setRenameListener(listener);
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            delegate.setCompressListener((top.zibin.luban.OnCompressListener) listener);
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            delegate.setCompressListener((top.zibin.luban.OnNewCompressListener) listener);
            return this;
        }

        public void launch() {
            delegate.launch();
        }
    }
}
