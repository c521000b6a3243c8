// Stand-in for Huawei's HMS task failure listener (OnFailureListener, under its R8 name; no registry serves it).
package ud;

public interface d_2 {
    void onFailure(Exception e);
}
