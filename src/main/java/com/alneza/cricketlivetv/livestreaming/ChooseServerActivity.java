package com.alneza.cricketlivetv.livestreaming;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Server picker. Each channel row opens LiveStreamingActivity with its link in the "url" extra,
 * but only after a full-screen ad has closed or failed.
 */
public class ChooseServerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_server);
        LinearLayout linearLayout = findViewById(R.id.linerBanner);
        // The standard banner goes into linerBanner and the large banner goes into
        // linerNativeBanner.
        AdmobAds.loadBanner(this, linearLayout);
        LinearLayout linearLayout1 = findViewById(R.id.linerNativeBanner);
        AdmobAds.loadNativeBanner(this, linearLayout1);
        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Channel 1 goes through a rewarded interstitial, while channels 2–5 use a plain
        // interstitial.
        findViewById(R.id.tvChannel1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChooseServerActivity.this, LiveStreamingActivity.class);
                intent.putExtra("url", MyApplication.striminglink1);
                AdmobAds.rewardAds(ChooseServerActivity.this,intent);
            }
        });

        findViewById(R.id.tvChannel2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChooseServerActivity.this, LiveStreamingActivity.class);
                intent.putExtra("url", MyApplication.striminglink2);
                AdmobAds.loadInterstital(ChooseServerActivity.this,intent);
            }
        });

        findViewById(R.id.tvChannel3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChooseServerActivity.this, LiveStreamingActivity.class);
                intent.putExtra("url", MyApplication.striminglink3);
                AdmobAds.loadInterstital(ChooseServerActivity.this,intent);
            }
        });

        findViewById(R.id.tvChannel4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChooseServerActivity.this, LiveStreamingActivity.class);
                intent.putExtra("url", MyApplication.striminglink4);
                AdmobAds.loadInterstital(ChooseServerActivity.this,intent);
            }
        });

        findViewById(R.id.tvChannel5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChooseServerActivity.this, LiveStreamingActivity.class);
                intent.putExtra("url", MyApplication.striminglink5);
                AdmobAds.loadInterstital(ChooseServerActivity.this,intent);
            }
        });

    }
}
