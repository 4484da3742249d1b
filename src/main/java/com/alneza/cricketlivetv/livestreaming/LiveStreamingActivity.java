package com.alneza.cricketlivetv.livestreaming;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.potyvideo.library.AndExoPlayerView;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class LiveStreamingActivity extends AppCompatActivity {

    String url;
    AndExoPlayerView matchPlayer;
    public String matchUrlReferer;
    public ProgressBar loadMatchProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_streaming);

        findViewById(R.id.imgBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Holds the "url" extra that ChooseServerActivity puts on the intent.
        url = getIntent().getStringExtra("url");
        loadMatchProgress = findViewById(R.id.loadMatchProgress);
        matchPlayer = findViewById(R.id.matchPlayer);
        // Only an exact empty string shows the no-match toast. A missing extra is null and takes
        // the play branch, where the Throwable catch in setMatchDataAndPlay absorbs the failure.
        if (!"".equals(url)) {
            AdmobAds.loadBanner(this, findViewById(R.id.linerBanner));
            setMatchDataAndPlay(url);
        } else {
            matchPlayer.setVisibility(View.GONE);
            Toast.makeText(LiveStreamingActivity.this, "There's no live match at the moment, try back later!", Toast.LENGTH_SHORT).show();
        }

    }

    // Link formats: "url,referer" plays with a Referer header, "page,referer,x" scrapes the stream from the page, anything else plays directly.
    public void setMatchDataAndPlay(String matchDataLink) {
        try {
            if (matchDataLink.split(",").length == 2) {
                HashMap<String, String> header = new HashMap<>();
                header.put("Referer", matchDataLink.split(",")[1]);
                matchPlayer.setSource(matchDataLink.split(",")[0], header);
                matchPlayer.setVisibility(View.VISIBLE);

            } else if (matchDataLink.split(",").length == 3) {
                matchUrlReferer = matchDataLink.split(",")[1];
                loadMatchProgress.setVisibility(View.VISIBLE);
                // The first part is fetched with the second part as its referrer. The third part
                // only selects this branch and is never read.
                new getMatchLinkFromFriends().execute(matchDataLink.split(",")[0]);
            } else {
                matchPlayer.setSource(matchDataLink);
                matchPlayer.setVisibility(View.VISIBLE);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        matchPlayer.stopPlayer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        matchPlayer.stopPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        matchPlayer.stopPlayer();
    }

    /**
     * Runs the page fetch off the main thread and passes its result through the tempUrl field,
     * which onPostExecute reads on the main thread.
     */
    private class getMatchLinkFromFriends extends AsyncTask<String, Void, Void> {

        String tempUrl = "";

        @Override
        public void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        public Void doInBackground(String... args) {

            try {
                Connection connection = Jsoup.connect(args[0]);
                connection.referrer(matchUrlReferer);
                Document doc = connection.get();
                Elements element = doc.getElementsByTag("script");
                Element myElement = null;
                // The first script that contains the Clappr player setup wins, and the loop stops
                // on the next pass.
                for (int i = 0; i < element.size(); i++) {
                    Element checkElement = element.get(i);
                    if (myElement != null) {
                        break;
                    } else {
                        if (checkElement.html().contains("player = new Clappr.Player")) {
                            myElement = checkElement;
                        }
                    }
                }
                if (myElement != null) {
                    // Dots do not match newlines, so the match is the whole first line containing
                    // "m3u8", including the surrounding keys and punctuation that the steps below
                    // strip.
                    Pattern pattern = Pattern.compile(".*.m3u8.*");
                    Matcher matcher = pattern.matcher(myElement.toString());
                    if (matcher.find()) {
                        tempUrl = matcher.group().replace("\"", "");
                    }
                    // The spaced form is removed before the bare form so no stray space is left
                    // behind. The trim below also catches any leftover spaces.
                    if (tempUrl.contains("source: ")) {
                        tempUrl = tempUrl.replace("source: ", "");
                    }
                    if (tempUrl.contains("source:")) {
                        tempUrl = tempUrl.replace("source:", "");
                    }
                    if (tempUrl.contains("sourceUrl: ")) {
                        tempUrl = tempUrl.replace("sourceUrl: ", "");
                    }
                    if (tempUrl.contains("sourceUrl:")) {
                        tempUrl = tempUrl.replace("sourceUrl:", "");
                    }
                    if (tempUrl.contains("player.load({")) {
                        tempUrl = tempUrl.replace("player.load({", "");
                    }
                    // Commas must go because a comma is appended below, and the result has to
                    // split into exactly two parts to reach the Referer branch.
                    if (tempUrl.contains(",")) {
                        tempUrl = tempUrl.replace(",", "");
                    }
                    if (tempUrl.contains("'")) {
                        tempUrl = tempUrl.replace("'", "");
                    }

                }
                tempUrl = tempUrl.trim() + "," + matchUrlReferer;
                return null;

            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            loadMatchProgress.setVisibility(View.GONE);
            // If the fetch throws, tempUrl stays empty and this shows the toast rather than trying
            // to play.
            if (tempUrl != null && tempUrl.contains(".m3u8")) {
                setMatchDataAndPlay(tempUrl);
            } else {
                Toast.makeText(LiveStreamingActivity.this, "This link is temporarily down! try other links!", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
