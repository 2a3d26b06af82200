/*
 * Scan activity built on the journeyapps CaptureActivity that adds two things. On create, it uses
 * reflection to move the torch button up by a dp margin taken from the intent. It also handles an
 * image-pick result with request code 2000 by decoding a code from that picture. A decoded text is
 * returned under "SCAN_RESULT" and the activity closes.
 */
package com.garnovex.ui.scanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.zxing.client.android.CodeUtils;
import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Field;

public class CaptureCompatibleActivity extends CaptureActivity {
    /**
     * Intent extra with the torch button's bottom margin in dp; onCreate reads the same literal
     * key.
     */
    public static final String EXTRA_BOTTOM_MARGIN = "bottom_margin";

    private void applyBottomMargin(int bottomMargin) {
        try {
            // Reads the private barcodeScannerView field of CaptureActivity, then ivLight on that
            // view. If either is absent, the instanceof checks fail and nothing changes.
            Object scannerView = getSuperclassFieldValue(this, "barcodeScannerView");

            if (scannerView instanceof DecoratedBarcodeView) {
                Object lightView = getDeclaredFieldValue(scannerView, "ivLight");

                // Converts the dp value to pixels. Layout params that are not FrameLayout params
                // throw, and the catch below swallows the error.
                if (lightView instanceof ImageView) {
                    ((FrameLayout.LayoutParams) ((ImageView) lightView).getLayoutParams()).bottomMargin = SizeUtils.dp2px(bottomMargin);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Looks only at fields declared by the object's exact runtime class, not inherited ones. Any
     * failure is printed and gives null.
     */
    public Object getDeclaredFieldValue(Object obj, String fName) {
        Object objRet = null;
        try {
            Field f = obj.getClass().getDeclaredField(fName);
            f.setAccessible(true);
            objRet = f.get(obj);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return objRet;
    }

    public Object getSuperclassFieldValue(Object obj, String fName) {
        Object objRet = null;
        try {
            // Goes exactly one class up from the runtime class; fields further up the hierarchy
            // are not found.
            Field f = obj.getClass().getSuperclass().getDeclaredField(fName);
            f.setAccessible(true);
            objRet = f.get(obj);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return objRet;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Handles only a successful result for request 2000. Other results are not passed on to
        // the superclass.
        if (resultCode == RESULT_OK && requestCode == 2000) {
            if (intent != null && intent.getData() != null) {
                Uri uri = intent.getData();
                try {
                    Bitmap scanBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uri);
                    // Resolves the picked content uri to a file path and decodes the code from
                    // that file.
                    String remoteFile = CodeUtils.getImageAbsolutePath(this, uri);
                    String content = CodeUtils.analyzeBitmap(remoteFile);
                    if (scanBitmap != null) {
                        scanBitmap.recycle();
                    }
                    // Non-empty content becomes the activity result; otherwise a short toast is
                    // shown and the scanner stays open.
                    if (!TextUtils.isEmpty(content)) {
                        Intent resultIntent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("SCAN_RESULT", content);
                        resultIntent.putExtras(bundle);
                        this.setResult(RESULT_OK, resultIntent);
                        finish();
                    } else ToastUtils.showShort("未检测到有效信息");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 50 dp when the extra is absent. Zero or negative values leave the layout
        // untouched.
        if (this.getIntent().getIntExtra("bottom_margin", 50) > 0) {
            applyBottomMargin(this.getIntent().getIntExtra("bottom_margin", 50));
        }
    }

}
