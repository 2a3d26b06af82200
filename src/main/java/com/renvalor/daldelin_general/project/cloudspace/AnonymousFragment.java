/*
 * Lets a user type a share extraction code, sends it to the cloud service and reports the outcome
 * as a tip. The button click reads the text field and calls extractByCode, which builds a new
 * CloudRepository for each request. The request runs on an IO thread, the reply is mapped to
 * HttpStringDataBean, and it is handled on the main thread. Code 0 shows a success tip, other
 * codes show the server's message, and a failed request shows the exception message.
 */
package com.renvalor.daldelin_general.project.cloudspace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnovex.customwidget.fragment.CustomFragment;
import com.garnovex.library.util.MyLog;
import com.garnovex.southcloud.bean.HttpStringDataBean;
import com.garnovex.southcloud.network.repository.CloudRepository;
import com.garnovex.southcloud.network.utils.ResponseMapper;
import com.renvalor.daldelin_general.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class AnonymousFragment extends CustomFragment {

    private View mRootView;
    private EditText edInput;
    private Button btnDown;
    /**
     * Passed as the sourceClient argument of every extraction request.
     */
    private String sourceClient = "SurveyStar";

    private void initUI() {
        edInput = mRootView.findViewById(R.id.edInput);
        btnDown = mRootView.findViewById(R.id.btnDown);
        // The field is read at click time, and the text is sent as it is with no local check, so
        // an empty input goes to the server too.
        btnDown.setOnClickListener(view -> {
            //进行匿名下载
            extractByCode(edInput.getText().toString());
        });
    }

    /**
     * Each call creates its own repository, and the code is logged together with the reply or the
     * error message.
     */
    public void extractByCode(String extractionCode) {
        CloudRepository projectRepository = new CloudRepository();
        projectRepository.extractShareByCode(extractionCode, sourceClient)
                .subscribeOn(Schedulers.io())
                .map(ResponseMapper.toObject(HttpStringDataBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpStringDataBean>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull HttpStringDataBean httpStringDataBean) {
                        if (httpStringDataBean.getCode().intValue() == 0) {
                            showTipsInfo(getString(R.string.successTip1));
                        } else {
                            showTipsInfo(httpStringDataBean.getMsg());
                        }
                        MyLog.w("project/cloudProjectShare/extractByCode", "extractionCode=" + extractionCode, "dataBean=" + httpStringDataBean.toString());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        showTipsInfo(e.getMessage());
                        MyLog.w("project/cloudProjectShare/extractByCode", "extractionCode=" + extractionCode, "e.getMessage()=" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; the views are looked up in onViewCreated, once the root view
        // exists.
        return inflater.inflate(R.layout.layout_anonymou_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mRootView must be set before initUI, which finds its views through it.
        mRootView = view;
        initUI();
    }

}
