/*
 * Shows one blog entry whose title, HTML body and image URL arrive as Intent extras under the
 * TITLE, DETAILS and IMAGE_PATH_PATH keys. onCreate inflates the layout, binds the views, builds
 * the toolbar, renders the body as HTML and loads the image with Glide. onResume reports a screen
 * view to the application's tracker.
 */
package com.obrazo.obrazo.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrazo.obrazo.R;
import com.obrazo.obrazo.appUtils.AppUtils;
import com.obrazo.obrazo.appUtils.MyApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

public class BlogDetailsActivity extends BaseActivity {
    /**
     * These are the extra keys that callers put into the launching Intent; both the title and the
     * details are rendered as HTML.
     */
    public static final String TITLE = "title";
    public static final String DETAILS = "details";
    public static final String IMAGE_PATH_PATH = "path";
    @BindView(com.patloew.rxlocation.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.blogDescription)
    TextView bloGDetails;
    @BindView(R.id.blogImage)
    ImageView blogImage;
    //Context
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blogview);
        // Binding must come after setContentView, otherwise the annotated fields find no views.
        ButterKnife.bind(this);
        context = this;
        setToolBar();
        bloGDetails.setText(Html.fromHtml(getIntent().getStringExtra(DETAILS)));

        // Sets the image height to half the screen width before Glide loads into it, for example
        // 540 px on a screen 1080 px wide.
        blogImage.getLayoutParams().height = AppUtils.getScreenWidth(this) / 2;
        // The same placeholder drawable shows while loading and on failure, and dontAnimate skips
        // the transition.
        Glide.with(context).load(getIntent().getStringExtra(IMAGE_PATH_PATH)).priority(Priority.HIGH)
                .apply(new RequestOptions().placeholder(R.drawable.placeholder_fullwidth).error(R.drawable.placeholder_fullwidth).dontAnimate())
                .into(blogImage);
    }

    private void setToolBar() {
        // Initiating Toolbar
        initToolbar(toolbar);
        // Enabling Toolbar Back Button
        enableBack(true);
        // Setting Toolbar Title
        setTitle(Html.fromHtml(getIntent().getStringExtra(TITLE).toUpperCase()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((MyApplication) getApplication()).trackScreenView("Blog Details");
    }
}
