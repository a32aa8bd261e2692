package com.jalnenex.uface.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.uface.xtwapp.R;

/**
 * Activity for the info screen. It binds versionText and both buttons in a(vf).
 */
public final class UfaceInfoActivity_
    extends UfaceInfoActivity
    implements a.a.a.b.a_2, a.a.a.b.b
{


    private final a.a.a.b.c injector = new a.a.a.b.c();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        a.a.a.b.c previousInjector = a.a.a.b.c.a(injector);
        inject(savedInstanceState);
        super.onCreate(savedInstanceState);
        a.a.a.b.c.a(previousInjector);
        // The layout is set after super.onCreate has completed.
        setContentView(R.layout.activity_info);
    }

    private void inject(Bundle savedInstanceState) {
        a.a.a.b.c.a(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        injector.b(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector.b(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector.b(this);
    }


    @Override
    public void a(a.a.a.b.a_2 vf) {
        // This must be assigned before showVersion() below, which writes to versionText.
        versionText = ((TextView) vf.findViewById(R.id.versionText));
        // Listeners are attached only to views that exist in the layout.
        View view = vf.findViewById(R.id.btn_web);
        if (view!= null) {
            view.setOnClickListener(new InfoWebClickListener(this));
        }
        view = vf.findViewById(R.id.btn_backdown);
        if (view!= null) {
            view.setOnClickListener(new InfoBackClickListener(this));
        }
        // Runs last, once versionText has been looked up.
        showVersion();
    }

}
