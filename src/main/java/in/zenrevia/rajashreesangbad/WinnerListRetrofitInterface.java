/*
 * Retrofit endpoint that GETs a JSON array decoded into a list of WinnerListModels.
 */
package in.zenrevia.rajashreesangbad;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WinnerListRetrofitInterface {
    @GET("/all_winner_list_new.json") Call<List<WinnerListModels>> getAllWinnerListModels();
}
