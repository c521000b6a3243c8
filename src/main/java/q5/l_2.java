package q5;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Stands for Glide's DiskCacheStrategy under its short name: a is ALL, b is NONE (the library's order). */
public abstract class l_2 extends DiskCacheStrategy {
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
}
