/*
 * Gson-mapped holder for one image string read from the JSON key win_img, which the adapter passes
 * to Picasso.
 */
package in.zenrevia.rajashreesangbad;

import com.google.gson.annotations.SerializedName;

public class WinnerListModels {

    @SerializedName("win_img")
    private String win_img;

    public WinnerListModels() {
    }

    String getWin_img() {
        return win_img;
    }

    public void setWin_img(String win_img) {
        this.win_img = win_img;
    }
}
