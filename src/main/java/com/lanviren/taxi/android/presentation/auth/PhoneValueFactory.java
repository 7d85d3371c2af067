/*
 * Supplies AuthActivity with a new PhoneValue on each invoke; its shared INSTANCE is the provider
 * behind the activity's phone value holder.
 */
package com.lanviren.taxi.android.presentation.auth;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PhoneValueFactory extends Lambda implements Function0 {
    public static final PhoneValueFactory INSTANCE = new PhoneValueFactory();

    public PhoneValueFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AuthActivity.PhoneValue();
    }
}
