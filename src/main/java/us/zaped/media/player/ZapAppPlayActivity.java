package us.zaped.media.player;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Plays the stream at the "path" URL. For audio ("turn on overlay" = "on") a cover image is shown:
 * the "http image icon url" picture, or the "tresourseId" drawable. "new overlay text" is shown
 * over the player; for video ("turn on infor overlay off" = "yes") it starts hidden. A tap on the
 * player shows or hides the text and the controls.
 */
public class ZapAppPlayActivity extends AppCompatActivity {

    private VideoView videoView;
    private TextView overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        if ("on".equals(getIntent().getStringExtra("turn on overlay"))) {
            ImageView cover = new ImageView(this);
            cover.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int resourceId = getIntent().getIntExtra("tresourseId", 0);
            String iconUrl = getIntent().getStringExtra("http image icon url");
            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(this).load(iconUrl).placeholder(resourceId).error(resourceId).into(cover);
            } else if (resourceId != 0) {
                cover.setImageResource(resourceId);
            }
            root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        overlay = new TextView(this);
        overlay.setTextColor(Color.WHITE);
        overlay.setBackgroundColor(0x99000000);
        overlay.setPadding(24, 24, 24, 24);
        overlay.setText(getIntent().getStringExtra("new overlay text"));
        if ("yes".equals(getIntent().getStringExtra("turn on infor overlay off")) || TextUtils.isEmpty(overlay.getText())) {
            overlay.setVisibility(TextView.GONE);
        }
        root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // The player shows its controls itself; the tap then reaches the root.
        root.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(overlay.getText())) {
                overlay.setVisibility(overlay.getVisibility() == TextView.VISIBLE ? TextView.GONE : TextView.VISIBLE);
            }
        });

        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("path")));
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
