/*
 * Screen that inflates the notification layout and binds its toolbar, then shows the toolbar with
 * a back button and the notification string, upper-cased, as the title.
 */
package com.obrazo.obrazo.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.patloew.rxlocation.R;

public class NotificationActivity extends BaseActivity {
    public static final String TITLE = "title";
    public static final String DETAILS = "details";
    public static final String IMAGE_PATH_PATH = "path";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    //Context
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.obrazo.obrazo.R.layout.activity_notification);
        // Binding runs after setContentView so the toolbar exists when setToolBar uses it.
        ButterKnife.bind(this);
        context = this;
        setToolBar();
    }

    private void setToolBar() {
        // Initiating Toolbar
        initToolbar(toolbar);
        // Enabling Toolbar Back Button
        enableBack(true);
        // Setting Toolbar Title
        setTitle(getString(com.obrazo.obrazo.R.string.notification).toUpperCase());
    }
}
