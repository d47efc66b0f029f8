/*
 * initView reads the token, the tid, the content HTML and any existing signature address. It then
 * shows either the stored signature or a SignView pad with clear and confirm buttons. Confirming
 * captures the pad as a bitmap, saves it as a JPEG file and uploads it with the token as multipart
 * parts. requestSuccess then sends an encrypted tid and signature pair to the confirm call, and
 * userSureSuccess posts a refresh event and closes the screen.
 */
package com.prirozo.ui.activity.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.SureConstructionContentPresenter;
import com.prirozo.mvp.view.SureConstructionContentView;
import com.prirozo.utils.AesEncryptionUtil;
import com.prirozo.utils.BitMapUtil;
import com.prirozo.utils.BitmapUtils;
import com.prirozo.utils.ImmUtils;
import com.prirozo.utils.SPUtils;
import com.prirozo.utils.ToastUtils;
import com.prirozo.view.AmallToolBar;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

/**
 * 确认施工内容: shows the order's service content; an order without the client's signature is
 * signed here, the signature uploaded, and the content confirmed with it.
 */
public class SureConstructionContentActivity extends BaseActivity<SureConstructionContentView, SureConstructionContentPresenter> implements SureConstructionContentView, View.OnClickListener {

    /**
     * Null when the order already has a signature, since the pad is built only on the unsigned
     * path.
     */
    private SignView signView;
    private SureConstructionContentPresenter presenter;
    private String tid;
    private String token;

    @Override
    public int bindLayout() {
        return R.layout.activity_sure_construction_content;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        ImmUtils.setStatusBar(this, true, false);
        presenter = getPresenter();
        // The token goes out twice: as a bare form part with the upload, and as the first argument
        // of the confirm request.
        token = SPUtils.getInstance().getString("appToken");
        tid = getIntent().getStringExtra("tid");
        String content = getIntent().getStringExtra("content");
        String clientSignatureImg = getIntent().getStringExtra("clientSignatureImg");

        AmallToolBar toolBar = (AmallToolBar) contentView.findViewById(R.id.sure_toolbar);
        toolBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) contentView.findViewById(R.id.content_webview);
        // The content arrives as an HTML string in the intent and is rendered with JavaScript on;
        // with a null base URL, relative paths in it resolve against about:blank.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);

        TextView tvSureContext = (TextView) contentView.findViewById(R.id.tv_sure_context);
        ImageView ivSignature = (ImageView) contentView.findViewById(R.id.iv_signature);
        LinearLayout llSign = (LinearLayout) contentView.findViewById(R.id.ll_sign);
        FrameLayout flSign = (FrameLayout) contentView.findViewById(R.id.fl_sign);
        // A signed order only shows its signature; the content was confirmed with it.
        if (clientSignatureImg != null && !clientSignatureImg.isEmpty()) {
            tvSureContext.setText("确认提醒：您已确认服务内容");
            ivSignature.setVisibility(View.VISIBLE);
            llSign.setVisibility(View.GONE);
            Glide.with(mActivity).load(clientSignatureImg).into(ivSignature);
        } else {
            tvSureContext.setText("确认提醒：\n服务内容需要客户仔细查看并确认，施工方才可以进行施工。服务内容确认后将作为施工协议即时生效。请在下方签名后确认。");
            ivSignature.setVisibility(View.GONE);
            llSign.setVisibility(View.VISIBLE);
            // The pad is created in code to fill the frame, and only here do the clear and confirm
            // buttons get listeners, so on the signed path taps on them do nothing.
            signView = new SignView(this);
            flSign.addView(signView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            contentView.findViewById(R.id.tv_clear_sign).setOnClickListener(this);
            contentView.findViewById(R.id.tv_sure).setOnClickListener(this);
        }
    }

    @Override
    public void doBussiness(Context mContext) {
    }

    @Override
    public SureConstructionContentPresenter createPresenter() {
        return new SureConstructionContentPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear_sign:
                signView.clear();
                break;
            case R.id.tv_sure:
                // The pad counts as empty until a finger has moved on it since creation or the
                // last clear; a tap with no movement leaves it empty.
                if (signView.isEmpty()) {
                    ToastUtils.getInstance().showToast("请先签名");
                    return;
                }
                Bitmap bitmap = BitMapUtil.getViewBitmap(signView);
                try {
                    File file = BitmapUtils.saveFile(bitmap, "signature.jpeg");
                    // A null media type sends the token as a bare part; the image part is named
                    // file and typed image/jpeg, and both go to updateFile in one call.
                    RequestBody tokenBody = RequestBody.create(null, token);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    presenter.updateFile(tokenBody, part);
                } catch (IOException e) {
                    ToastUtils.getInstance().showToast(e.getMessage());
                }
                break;
        }
    }

    /**
     * The uploaded signature's address comes back as the object; the content is then confirmed
     * with it.
     */
    @Override
    public void requestSuccess(publicBean bean) {
        // Any other status shows the server's message and stops there; the pad keeps its strokes.
        if ("200".equals(bean.getStatus())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("tid", tid);
            map.put("clientSignatureImg", bean.getObject());
            // fastjson turns the map into one JSON object with keys tid and clientSignatureImg;
            // the encrypted form of that text is the key sent with the token to userSureByTid.
            String key = AesEncryptionUtil.encrypt(JSONObject.toJSONString(map));
            presenter.userSureContext(workerApis.userSureByTid(token, key));
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void userSureSuccess(publicBean bean) {
        if ("200".equals(bean.getStatus())) {
            ToastUtils.getInstance().showToast("确认成功!");
            // The order lists reload to show the confirmed state.
            EventBus.getDefault().post(new publicBean(), "refreshOrderData");
            // The screen closes only on success, so after a failed confirmation the pad stays and
            // confirming again uploads the signature anew.
            finish();
        } else {
            ToastUtils.getInstance().showToast(bean.getMessage());
        }
    }

    @Override
    public void requestFailes(Throwable e) {
        // A failed request only shows the exception's message; the screen stays open.
        ToastUtils.getInstance().showToast(e.getMessage());
    }

    /**
     * Signature pad: the finger's strokes in black on white.
     */
    private static class SignView extends View {
        /**
         * One Path holds every stroke; each ACTION_DOWN starts a new subpath with moveTo, so
         * earlier strokes stay drawn.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Set false by the first move and back to true only by clear.
         */
        private boolean empty = true;

        SignView(Context context) {
            this(context, null);
        }

        SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The width of 6 is in pixels, not dp, so lines look thinner on denser screens.
            paint.setStrokeWidth(6f);
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Keeps the enclosing scroll view from taking the stroke.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves are joined with straight segments, and the historical points of
                    // batched move events are not used, so fast strokes show corners.
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    break;
                // Up and cancel add nothing; the stroke already ends at the last move point.
                default:
                    break;
            }
            invalidate();
            // Returning true for ACTION_DOWN keeps the rest of the gesture coming to this view.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // The whole path is drawn on every frame, so the drawing cost grows with the length of
            // all strokes since the last clear.
            canvas.drawPath(path, paint);
        }
    }
}
