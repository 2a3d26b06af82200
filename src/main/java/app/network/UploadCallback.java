/*
 * Retrofit callback for an upload of locally stored records. When the HTTP call succeeds and the
 * body's code is 0, it flags each record in models as uploaded and writes the whole list back
 * through DatabaseManager's dao. Any other outcome (a non-zero code, a non-2xx status or a
 * transport failure) is only logged under NET_HTTP with the request URL, so the records stay
 * unflagged.
 */
package app.network;

import com.renvalor.meta.database.model.base.BaseModel;
import com.renvalor.meta.network.bean.MetaRepo;

import java.io.IOException;
import java.util.List;

import app.logging.target.LogTarget;
import com.renvalor.meta.database.DatabaseManager;
import app.logging.DebugLog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadCallback implements Callback<MetaRepo> {

    /**
     * Raw list; every element must be a BaseModel, because onResponse casts each one when marking
     * it.
     */
    public final List models;

    public UploadCallback(SignedRequestBase signedRequestBase, List models) {
        this.models = models;
    }

    @Override
    public void onResponse(Call<MetaRepo> call, Response<MetaRepo> response) {

        if (response.isSuccessful()) {
            MetaRepo metaRepo = response.body();
            if (metaRepo.getCode() == 0) {
                DebugLog.getInstance().logLabeled(LogTarget.NET_HTTP, call.request().url().toString(), "\u4E0A\u62A5\u6210\u529F");
                DatabaseManager databaseManager = DatabaseManager.getInstance();
                // 标记为已上报后写回数据库
                for (BaseModel model : (List<BaseModel>) models) {
                    model.setUploaded(true);
                }
                // The flags are set in memory first so that this single batch update persists all
                // of them.
                databaseManager.dao.update(models);
            } else {
                int errorCode = metaRepo.getErrorCode();
                String info = metaRepo.getInfo();
                DebugLog.getInstance().logLabeled(LogTarget.NET_HTTP, call.request().url().toString(), String.valueOf(errorCode), info);
            }
        } else {
            int responseCode = response.code();
            String errorText;
            try {
                // The error body text becomes the logged detail; if reading it throws, the
                // exception text is logged instead.
                errorText = response.errorBody().string();
            } catch (IOException e) {
                errorText = String.valueOf(e);
            }
            DebugLog.getInstance().logLabeled(LogTarget.NET_HTTP, call.request().url().toString(), String.valueOf(responseCode), errorText);
        }
    }

    @Override
    public void onFailure(Call<MetaRepo> call, Throwable t) {
        // String.valueOf turns a null message into the text "null" rather than throwing.
        DebugLog.getInstance().logLabeled(LogTarget.NET_HTTP, call.request().url().toString(), String.valueOf(t.getMessage()));
    }
}
