/*
 * Plays one video from a URL passed in the launching intent, with a title, a placeholder
 * background image and a progress dialog until playback visibly starts. initView reads the extras,
 * reports a click for vid through the presenter, and starts playback. It then registers listeners
 * that hide the loading UI once buffering ends or frames render, show an error text on failure,
 * loop after the first completion and toggle pause on touch. Playback is paused when the screen
 * pauses, on system back and from the back button.
 */
package com.prirozo.ui.activity;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prirozo.R;
import com.prirozo.base.BaseActivity;
import com.prirozo.mvp.model.repair.publicBean;
import com.prirozo.mvp.presenter.MyVideoClickNumPresenter;
import com.prirozo.mvp.view.MyVideoClickNumView;
import com.prirozo.utils.ImmUtils;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.analytics.MobclickAgent;

public class MyVideoViewActivity extends BaseActivity<MyVideoClickNumView,MyVideoClickNumPresenter> implements MyVideoClickNumView {

    @Bind(R.id.videoView)
    VideoView videoView;
    @Bind(R.id.iv_play)
    ImageView ivPlay;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.title)
    TextView titleName;
    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.iv_bg)
    ImageView ivBg;

    private MProgressDialog mProgressDialog;
    /**
     * Read from the "vid" extra and passed only to setClickNum.
     */
    private String vid;
    /**
     * Image URL from the "img" extra, shown in ivBg as a backdrop until playback starts or fails.
     */
    private String img;
    private MyVideoClickNumPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        vid = getIntent().getStringExtra("vid");
        img = getIntent().getStringExtra("img");
        Glide.with(this).load(img).into(ivBg);
        mProgressDialog= new MProgressDialog.Builder(this).build();
        // Dismissed by the info listener, on buffering end or first rendered frame, whichever
        // arrives first, or by the error listener.
        mProgressDialog.show();
        presenter = getPresenter();
        // requestSuccess and requestFailes do nothing, so the screen's behaviour does not depend
        // on the outcome of this request.
        presenter.setClickNum(vid);
        titleName.setText(title);
        ImmUtils.setStatusBar(this,true,false);
        Uri parse = Uri.parse(url);
        videoView.setVideoURI(parse);
        // VideoView prepares the source asynchronously, so start here only marks that playback
        // should begin once preparation finishes.
        videoView.start();

        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                // BUFFERING_START is ignored, so a later stall never brings the dialog, loading
                // text or backdrop back. Whichever of the other two cases comes second just
                // repeats the same hides.
                switch (what){
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        tvLoading.setVisibility(View.GONE);
                        ivBg.setVisibility(View.GONE);
                        break;
                    case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                        if(mProgressDialog!=null){
                            mProgressDialog.dismiss();
                        }
                        tvLoading.setVisibility(View.GONE);
                        ivBg.setVisibility(View.GONE);
                        break;
                }

                // Returning true marks every info event as handled, including ones not matched by
                // the switch.
                return true;
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {

                // On error tvLoading stays visible but shows an error message instead, while the
                // backdrop is hidden.
                videoView.stopPlayback();
                if(mProgressDialog!=null){
                    mProgressDialog.dismiss();
                }
                tvLoading.setText("视频出错，无法播放此视频");
                ivBg.setVisibility(View.GONE);

                // Returning true stops VideoView from showing its own error dialog and from
                // calling the completion listener after the error.
                return true;
            }
        });

        //播放自动重复播放
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // This runs once: it restarts from the beginning, and setLooping then makes the
                // player repeat on its own without calling this listener again.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
            }
        });



        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Each touch flips between paused and playing, and shows the ivPlay overlay only
                // while paused.
                if (videoView.isPlaying()){
                    videoView.pause();
                    ivPlay.setVisibility(View.VISIBLE);
                }else {
                    videoView.start();
                    ivPlay.setVisibility(View.GONE);
                }

                // Returning false leaves the event to the VideoView's own touch handling.
                return false;
            }
        });

    }

    @Override
    public MyVideoClickNumPresenter createPresenter(){
        return new MyVideoClickNumPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_video_view;
    }

    @Override
    public View bindView() {
        return null;
    }

    @Override
    public void doBussiness(Context mContext) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through MyVideoViewActivity$$ViewBinder; the lookups require the
        // content view to exist by this point.
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);

        // Playback is not resumed when the screen returns; it continues only through the touch
        // toggle.
        videoView.pause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // super.onBackPressed has already begun finishing the activity, but the VideoView is still
        // live, so it can still be paused here.
        if (videoView.isPlaying()) {
            videoView.pause();
        }


    }

    @Override
    public void requestSuccess(publicBean bean) {

    }

    @Override
    public void requestFailes(Throwable t) {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {

        // finish only schedules teardown, so videoView is still usable for the pause that follows.
        this.finish();


        if (videoView.isPlaying()){
            videoView.pause();
        }

    }
}
