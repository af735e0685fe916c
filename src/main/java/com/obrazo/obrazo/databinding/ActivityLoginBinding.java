/*
 * Gives typed access to the views of the activity_login layout, so callers need no id lookups of
 * their own. inflate builds the view tree from the layout resource, can add it to a parent, and
 * hands the root to bind. bind finds each required view by id in a fixed order and passes them all
 * to the private constructor, along with a nested ToolbarViewBinding. If any lookup returns null,
 * it stops and throws a NullPointerException naming the missing id. The layout holds edit fields
 * with their TextInputLayouts, several buttons, a TabLayout, and two LinearLayout containers named
 * loginView and registrationView.
 */
package com.obrazo.obrazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.obrazo.obrazo.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from. To get views for a new tree, call inflate or bind again.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Each public field is non-null once a binding exists, because bind throws rather than build a
     * binding with a missing view.
     */
    public final TextInputEditText email;
    public final TextInputEditText emailRegistration;
    public final TextInputLayout emailRegistrationTextInputLayout;
    public final TextInputLayout emailTextInputLayout;
    public final MaterialButton facebookLogin;
    /**
     * Typed as LoginButton from the imported login widget package rather than MaterialButton, so
     * the cast in bind needs that exact widget class under R.id.fbButton.
     */
    public final LoginButton fbButton;
    public final TextView forgotPass;
    public final MaterialButton gPlusLogin;
    public final MaterialButton login;
    public final TabLayout loginTabLayout;
    /**
     * loginView and registrationView are LinearLayout containers inside the root, separate from
     * rootView itself.
     */
    public final LinearLayout loginView;
    public final TextInputEditText name;
    public final TextInputLayout nameRegistrationTextInputLayout;
    public final TextInputEditText password;
    public final TextInputEditText passwordMatchRegistration;
    public final TextInputLayout passwordMatchRegistrationTextInputLayout;
    public final TextInputEditText passwordRegistration;
    public final TextInputLayout passwordRegistrationTextInputLayout;
    public final TextInputLayout passwordTextInputLayout;
    public final TextInputEditText phone;
    public final TextInputLayout phoneRegistrationTextInputLayout;
    public final LinearLayout registrationView;
    /**
     * Private and exposed only through getRoot. It is the view passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final MaterialButton submit;
    /**
     * Holds a nested binding, not a raw view, built by ToolbarViewBinding.bind over the view found
     * under R.id.toolbarView. The toolbar's own children are reached through it.
     */
    public final ToolbarViewBinding toolbarView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The argument order must match the call in bind exactly: many parameters share a type,
     * so a swap would still compile but wire the wrong views.
     */
    private ActivityLoginBinding(LinearLayout rootView, TextInputEditText email, TextInputEditText emailRegistration, TextInputLayout emailRegistrationTextInputLayout, TextInputLayout emailTextInputLayout, MaterialButton facebookLogin, LoginButton fbButton, TextView forgotPass, MaterialButton gPlusLogin, MaterialButton login, TabLayout loginTabLayout, LinearLayout loginView, TextInputEditText name, TextInputLayout nameRegistrationTextInputLayout, TextInputEditText password, TextInputEditText passwordMatchRegistration, TextInputLayout passwordMatchRegistrationTextInputLayout, TextInputEditText passwordRegistration, TextInputLayout passwordRegistrationTextInputLayout, TextInputLayout passwordTextInputLayout, TextInputEditText phone, TextInputLayout phoneRegistrationTextInputLayout, LinearLayout registrationView, MaterialButton submit, ToolbarViewBinding toolbarView) {
        this.rootView = rootView;
        this.email = email;
        this.emailRegistration = emailRegistration;
        this.emailRegistrationTextInputLayout = emailRegistrationTextInputLayout;
        this.emailTextInputLayout = emailTextInputLayout;
        this.facebookLogin = facebookLogin;
        this.fbButton = fbButton;
        this.forgotPass = forgotPass;
        this.gPlusLogin = gPlusLogin;
        this.login = login;
        this.loginTabLayout = loginTabLayout;
        this.loginView = loginView;
        this.name = name;
        this.nameRegistrationTextInputLayout = nameRegistrationTextInputLayout;
        this.password = password;
        this.passwordMatchRegistration = passwordMatchRegistration;
        this.passwordMatchRegistrationTextInputLayout = passwordMatchRegistrationTextInputLayout;
        this.passwordRegistration = passwordRegistration;
        this.passwordRegistrationTextInputLayout = passwordRegistrationTextInputLayout;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.phone = phone;
        this.phoneRegistrationTextInputLayout = phoneRegistrationTextInputLayout;
        this.registrationView = registrationView;
        this.submit = submit;
        this.toolbarView = toolbarView;
    }

    /**
     * Covariant return: narrows ViewBinding's View to LinearLayout, so callers get the root's real
     * type without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is not
     * attached. The caller must add getRoot() to a hierarchy itself.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching happens separately below, which keeps view as the
        // layout's own root rather than the parent that inflate returns when it attaches.
        View view = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null. The one-argument overload
        // always passes false, so it never reaches addView.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The inflated root then goes through the same checks as a view a caller passes straight
        // to bind.
        return bind(view);
    }

    /**
     * Works on any view whose subtree holds all the ids below, since findViewById searches the
     * view and its descendants. Lookups run in a fixed order and stop at the first null, so only
     * the first missing id is reported even if several are absent.
     */
    public static ActivityLoginBinding bind(View view) {
        // i holds the id of the lookup about to be checked, so when a null breaks the chain, the
        // throw at the end names that id. Example: if email and emailRegistration resolve but
        // emailRegistrationTextInputLayout does not, i equals
        // R.id.emailRegistrationTextInputLayout when control reaches the throw.
        int i = R.id.email;
        // Each cast must match the layout. A view that has this id but another class fails here
        // with ClassCastException, not with the missing-view message.
        TextInputEditText email = (TextInputEditText) view.findViewById(R.id.email);
        if (email != null) {
            i = R.id.emailRegistration;
            TextInputEditText emailRegistration = (TextInputEditText) view.findViewById(R.id.emailRegistration);
            if (emailRegistration != null) {
                i = R.id.emailRegistrationTextInputLayout;
                TextInputLayout emailRegistrationTextInputLayout = (TextInputLayout) view.findViewById(R.id.emailRegistrationTextInputLayout);
                if (emailRegistrationTextInputLayout != null) {
                    i = R.id.emailTextInputLayout;
                    TextInputLayout emailTextInputLayout = (TextInputLayout) view.findViewById(R.id.emailTextInputLayout);
                    if (emailTextInputLayout != null) {
                        i = R.id.facebookLogin;
                        MaterialButton facebookLogin = (MaterialButton) view.findViewById(R.id.facebookLogin);
                        if (facebookLogin != null) {
                            i = R.id.fbButton;
                            LoginButton fbButton = (LoginButton) view.findViewById(R.id.fbButton);
                            if (fbButton != null) {
                                i = R.id.forgotPass;
                                TextView forgotPass = (TextView) view.findViewById(R.id.forgotPass);
                                if (forgotPass != null) {
                                    i = R.id.gPlusLogin;
                                    MaterialButton gPlusLogin = (MaterialButton) view.findViewById(R.id.gPlusLogin);
                                    if (gPlusLogin != null) {
                                        i = R.id.login;
                                        MaterialButton login = (MaterialButton) view.findViewById(R.id.login);
                                        if (login != null) {
                                            i = R.id.loginTabLayout;
                                            TabLayout loginTabLayout = (TabLayout) view.findViewById(R.id.loginTabLayout);
                                            if (loginTabLayout != null) {
                                                i = R.id.loginView;
                                                LinearLayout loginView = (LinearLayout) view.findViewById(R.id.loginView);
                                                if (loginView != null) {
                                                    i = R.id.name;
                                                    TextInputEditText name = (TextInputEditText) view.findViewById(R.id.name);
                                                    if (name != null) {
                                                        i = R.id.nameRegistrationTextInputLayout;
                                                        TextInputLayout nameRegistrationTextInputLayout = (TextInputLayout) view.findViewById(R.id.nameRegistrationTextInputLayout);
                                                        if (nameRegistrationTextInputLayout != null) {
                                                            i = R.id.password;
                                                            TextInputEditText password = (TextInputEditText) view.findViewById(R.id.password);
                                                            if (password != null) {
                                                                i = R.id.passwordMatchRegistration;
                                                                TextInputEditText passwordMatchRegistration = (TextInputEditText) view.findViewById(R.id.passwordMatchRegistration);
                                                                if (passwordMatchRegistration != null) {
                                                                    i = R.id.passwordMatchRegistrationTextInputLayout;
                                                                    TextInputLayout passwordMatchRegistrationTextInputLayout = (TextInputLayout) view.findViewById(R.id.passwordMatchRegistrationTextInputLayout);
                                                                    if (passwordMatchRegistrationTextInputLayout != null) {
                                                                        i = R.id.passwordRegistration;
                                                                        TextInputEditText passwordRegistration = (TextInputEditText) view.findViewById(R.id.passwordRegistration);
                                                                        if (passwordRegistration != null) {
                                                                            i = R.id.passwordRegistrationTextInputLayout;
                                                                            TextInputLayout passwordRegistrationTextInputLayout = (TextInputLayout) view.findViewById(R.id.passwordRegistrationTextInputLayout);
                                                                            if (passwordRegistrationTextInputLayout != null) {
                                                                                i = R.id.passwordTextInputLayout;
                                                                                TextInputLayout passwordTextInputLayout = (TextInputLayout) view.findViewById(R.id.passwordTextInputLayout);
                                                                                if (passwordTextInputLayout != null) {
                                                                                    i = R.id.phone;
                                                                                    TextInputEditText phone = (TextInputEditText) view.findViewById(R.id.phone);
                                                                                    if (phone != null) {
                                                                                        i = R.id.phoneRegistrationTextInputLayout;
                                                                                        TextInputLayout phoneRegistrationTextInputLayout = (TextInputLayout) view.findViewById(R.id.phoneRegistrationTextInputLayout);
                                                                                        if (phoneRegistrationTextInputLayout != null) {
                                                                                            i = R.id.registrationView;
                                                                                            LinearLayout registrationView = (LinearLayout) view.findViewById(R.id.registrationView);
                                                                                            if (registrationView != null) {
                                                                                                i = R.id.submit;
                                                                                                MaterialButton submit = (MaterialButton) view.findViewById(R.id.submit);
                                                                                                if (submit != null) {
                                                                                                    i = R.id.toolbarView;
                                                                                                    // Fetched as a plain View because it is not stored
                                                                                                    // itself. ToolbarViewBinding.bind wraps it inside
                                                                                                    // the constructor call, so whatever checks that bind
                                                                                                    // makes run only after every view here has been
                                                                                                    // found.
                                                                                                    View toolbarView = view.findViewById(R.id.toolbarView);
                                                                                                    if (toolbarView != null) {
                                                                                                        // Reached only when all 24 lookups succeed. The root
                                                                                                        // is cast to LinearLayout here, last, so a root of
                                                                                                        // another class fails with ClassCastException only
                                                                                                        // after every child was found.
                                                                                                        return new ActivityLoginBinding((LinearLayout) view, email, emailRegistration, emailRegistrationTextInputLayout, emailTextInputLayout, facebookLogin, fbButton, forgotPass, gPlusLogin, login, loginTabLayout, loginView, name, nameRegistrationTextInputLayout, password, passwordMatchRegistration, passwordMatchRegistrationTextInputLayout, passwordRegistration, passwordRegistrationTextInputLayout, passwordTextInputLayout, phone, phoneRegistrationTextInputLayout, registrationView, submit, ToolbarViewBinding.bind(toolbarView));
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through the nested ifs to this line. getResourceName turns the
        // int id into its full resource name for the message. The exception type is
        // NullPointerException, so callers that catch by type must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
