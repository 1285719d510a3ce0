/*
 * Android side of ActionResolver: each method forwards its arguments unchanged to the
 * AndroidLauncher given at construction, so ads, leaderboard, question lists and rewarded videos
 * are all handled there.
 */
package com.prirario.core;

import addapter.QuestionAdapter;

import android.os.Handler;

import java.util.List;

public class ActionResolverAndroid implements ActionResolver {

    Handler handler = new Handler();
    AndroidLauncher androidLauncher;

    public ActionResolverAndroid(AndroidLauncher androidLauncher) {
        this.androidLauncher = androidLauncher;
    }

    @Override
    public void showInterstitial() {
        androidLauncher.showInterstitialAd();
    }

    @Override
    public void showLeaderboard(int score,int lang) {
        androidLauncher.showLeaderboard(score,lang);
    }

    @Override
    public List<QuestionAdapter> getGameQuestion(String dbName) {
        return androidLauncher.getQuestionList(dbName);
    }

    @Override
    public void viewRewardVideo(String title, String failedTitle, String str) {
        // The three strings reach createRewardedAds in the same order they arrive.
        androidLauncher.createRewardedAds(title,failedTitle,str);
    }
}
