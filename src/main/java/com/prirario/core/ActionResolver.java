/*
 * Platform hooks that the shared game code calls for ads, leaderboard posting, question loading
 * and rewarded videos.
 */
package com.prirario.core;

import addapter.QuestionAdapter;

import java.util.List;

public interface ActionResolver {
    void showInterstitial();
    void showLeaderboard(int score,int lang);
    List<QuestionAdapter> getGameQuestion(String dbName);
    void viewRewardVideo(String title, String failedTitle, String str);
}
