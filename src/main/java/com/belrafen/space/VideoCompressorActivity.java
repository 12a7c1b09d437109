package com.belrafen.space;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.jcodec.api.FrameGrab;
import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.FileChannelWrapper;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;
import org.jcodec.scale.LanczosResampler;

import java.io.File;

/**
 * Compresses the video whose absolute path comes in the "path" extra: every frame is decoded and
 * re-encoded as H.264 at half its width and height into a new .mp4 beside the original (jcodec
 * writes the video track only). Save and Replace puts it in place of the original and hands the
 * new size to the screen that opened this one through its static fields.
 */
public class VideoCompressorActivity extends AppCompatActivity {

    String inputPath;
    File outputFile;

    TextView tvInput, tvOutput, tvProgress, exportFileName;
    Button btnCompress;
    ProgressBar pbCompress;
    LinearLayout panelProgress, panelResult, panelFailed, btnSaveAndReplace;
    VideoView videoView1, videoViewShow;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compress);

        tvInput = findViewById(R.id.tv_input);
        tvOutput = findViewById(R.id.tv_output);
        tvProgress = findViewById(R.id.tv_progress);
        exportFileName = findViewById(R.id.exportFileName);
        btnCompress = findViewById(R.id.btn_compress);
        pbCompress = findViewById(R.id.pb_compress);
        panelProgress = findViewById(R.id.panelProgress);
        panelResult = findViewById(R.id.panelResult);
        panelFailed = findViewById(R.id.panelFailed);
        btnSaveAndReplace = findViewById(R.id.btnSaveAndReplace);
        videoView1 = findViewById(R.id.videoView1);
        videoViewShow = findViewById(R.id.videoViewShow);
        mAdView = findViewById(R.id.adViewCompressor);

        inputPath = getIntent().getStringExtra("path");
        File input = new File(inputPath);
        tvInput.setText(input.getName() + "\n" + MainActivity.humanReadableByteCountSI(input.length()));
        videoView1.setVideoPath(inputPath);
        videoView1.start();

        btnCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnCompress.setVisibility(View.GONE);
                panelProgress.setVisibility(View.VISIBLE);
                new CompressAsync().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        btnSaveAndReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File original = new File(inputPath);
                original.delete();
                outputFile.renameTo(original);

                // Every list marks a video as optimized when its name appears in this string.
                SharedPreferences prefs = getSharedPreferences("com.belrafen.space", MODE_PRIVATE);
                prefs.edit().putString("optimizedFiles", prefs.getString("optimizedFiles", "") + original.getName() + ",").apply();

                OptimizingVideosActivity.newFileSize = original.length();
                OptimizingVideosActivity.optimizationSuccess = true;
                StorageAnalyseFileManagerActivity.outputFileSize = original.length();
                StorageAnalyseFileManagerActivity.optimizedFileSuccessfully = true;
                finish();
            }
        });

        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The screen that opened this one resumes, and applies its flag, before this one is
        // destroyed. Both flags are cleared, so that the other screen's is not applied later to a
        // file that screen never sent.
        OptimizingVideosActivity.optimizationSuccess = false;
        StorageAnalyseFileManagerActivity.optimizedFileSuccessfully = false;
    }

    private class CompressAsync extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            File input = new File(inputPath);
            String name = input.getName();
            outputFile = new File(input.getParentFile(), name.substring(0, name.lastIndexOf(".")) + "_compressed.mp4");
            FileChannelWrapper channel = null;
            try {
                channel = NIOUtils.readableChannel(input);
                FrameGrab grab = FrameGrab.createFrameGrab(channel);
                DemuxerTrackMeta meta = grab.getVideoTrack().getMeta();
                SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(outputFile, (int) Math.round(meta.getTotalFrames() / meta.getTotalDuration()));
                int done = 0;
                Picture frame;
                while ((frame = grab.getNativeFrame()) != null) {
                    // The decoder works in whole 16-pixel blocks; cropped() drops the padding.
                    // YUV 4:2:0 needs even sizes, hence & ~1.
                    frame = frame.cropped();
                    Picture half = Picture.create(frame.getWidth() / 2 & ~1, frame.getHeight() / 2 & ~1, frame.getColor());
                    new LanczosResampler(frame.getSize(), half.getSize()).resample(frame, half);
                    // The encoder takes RGB pictures and converts them back itself.
                    Picture rgb = Picture.create(half.getWidth(), half.getHeight(), ColorSpace.RGB);
                    ColorUtil.getTransform(half.getColor(), ColorSpace.RGB).transform(half, rgb);
                    encoder.encodeNativeFrame(rgb);
                    publishProgress(++done * 100 / meta.getTotalFrames());
                }
                encoder.finish();
                return true;
            } catch (Exception e) {
                Log.d("VideoCompressor", e.toString());
                outputFile.delete();
                return false;
            } finally {
                NIOUtils.closeQuietly(channel);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            pbCompress.setProgress(values[0]);
            tvProgress.setText(values[0] + "%");
        }

        @Override
        protected void onPostExecute(Boolean success) {
            panelProgress.setVisibility(View.GONE);
            if (success) {
                tvOutput.setText(MainActivity.humanReadableByteCountSI(outputFile.length()));
                exportFileName.setText(outputFile.getName());
                videoViewShow.setVideoPath(outputFile.getPath());
                videoViewShow.start();
                panelResult.setVisibility(View.VISIBLE);
            } else {
                panelFailed.setVisibility(View.VISIBLE);
            }
        }
    }
}
