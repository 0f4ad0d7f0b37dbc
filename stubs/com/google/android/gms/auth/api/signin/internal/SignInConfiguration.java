// Stand-in for Play services' SignInConfiguration: a consumer package name and its sign-in options.
package com.google.android.gms.auth.api.signin.internal;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import unnamed.SignInConfigurationCreator;

/**
 * Not Parcelable here, unlike Play services' SignInConfiguration.
 */
public final class SignInConfiguration {

    public static final Parcelable.Creator<SignInConfiguration> CREATOR = new SignInConfigurationCreator();

    public final String consumerPackageName;
    public final GoogleSignInOptions options;

    public SignInConfiguration(String consumerPackageName, GoogleSignInOptions options) {
        this.consumerPackageName = consumerPackageName;
        this.options = options;
    }
}
