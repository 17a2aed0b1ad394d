/*
 * Hosts a full-screen WebView that loads an order URL passed in by ShowRechargeFunction, with the
 * layout, title view, web view and close button ids all supplied as intent extras. A LoadViewTask
 * shows a blocking progress dialog and polls the shared progress counter, which viewClient raises
 * each time a page finishes, until the counter reaches 3 or about 20 seconds pass. Closing through
 * the button, the back key with no web history left, or a page script calling jsMethod("close")
 * fires ShowRechargeFunction.dispathStatusEvent, so the ActionScript side learns that the view
 * closed.
 */
package com.jaltemex.mobile.androidane.paymentHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

public class PaymentActivity  extends Activity {
    
    public WebView webView;
    public ProgressDialog progressDialog;
    public Intent intent;
    /**
     * Count of finished page loads, written by viewClient on the UI thread and read by the
     * LoadViewTask background loop; the dialog closes once it reaches 3.
     */
    public int progress = 0;
    
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Kept in a field because setTitleViewTitle reads the title view id from it on every call.
        intent = getIntent();
        
        // load view
        
        int layoutId = intent.getIntExtra("layoutId", 0);
        // Must run before the findViewById calls below, which look up views inside this layout by
        // the ids from the extras; a missing extra gives id 0.
        setContentView(layoutId);
        // onPreExecute runs synchronously inside execute, so the dialog is already showing before
        // the first page starts loading.
        new LoadViewTask().execute();

        int webViewId =intent.getIntExtra("webViewId",0);
        webView = (WebView)findViewById(webViewId);
        webView.clearCache(true);
        
        
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLightTouchEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new viewClient());
        webView.setWebChromeClient(new chromeClient());
        
        // Exposes JsObject to page scripts under the name android, so a page can call
        // android.jsMethod("close") to end the view.
        webView.addJavascriptInterface(new JsObject(), "android");
        
        // Placeholder title, shown until chromeClient.onReceivedTitle replaces it with the page's
        // own title.
        this.setTitleViewTitle("页面加载中，请稍候...");
        
        String orderRequestUrl = intent.getStringExtra("orderRequestUrl");
        // The counter normally needs three finished loads to reach 3; a URL containing this
        // substring starts it at 2, so one finished load is enough. A null URL extra throws here
        // before anything is loaded.
        if (orderRequestUrl.indexOf("yeepay") != -1) this.progress = 2;
        webView.loadUrl(orderRequestUrl);
        
        int closeButonId = intent.getIntExtra("closeButtonId", 0);
        ImageView btn = (ImageView) findViewById(closeButonId);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PaymentActivity.this.finish();
                // The same FINISH event is sent for every way the view closes, so it reports
                // closing and carries no payment outcome.
                ShowRechargeFunction.dispathStatusEvent();
            }
        });

    }
    
    /**
     * Looks the title TextView up again on each call instead of caching it; it is called once at
     * startup and again whenever a page reports its title.
     */
    public void setTitleViewTitle(String title)
    {
        int titleViewId =intent.getIntExtra("titleViewId",0);
        TextView tv = (TextView)findViewById(titleViewId);
        tv.setText(title);
    }
    
    class chromeClient extends WebChromeClient
    {
        @Override
        public void onProgressChanged(WebView view, int newProgress) 
        {
            super.onProgressChanged(view, newProgress);
        }
        
        @Override
        public void onReceivedTitle(WebView view, String title) 
        {
            PaymentActivity.this.setTitleViewTitle(title);
            super.onReceivedTitle(view,title);
        }
    }

    
    class viewClient extends WebViewClient 
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) 
        {
            // Loads every link in this same WebView and returns true, so the host handles the
            // navigation; each page reached this way also adds to the progress count when it
            // finishes.
            view.loadUrl(url);
            return true;
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) 
        {
                
        }
        
        @Override
        public void onPageFinished(WebView view, String url) 
        {
            // Runs once per finished page, including pages reached through links, so the count
            // measures loads rather than one particular page.
            PaymentActivity.this.progress ++;
        }
        
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
        {
                
        }
        
        
    }
    
    /**
     * Blocks the screen with a non-cancelable dialog until three page loads have finished or the
     * timeout passes.
     */
    private class LoadViewTask extends AsyncTask<Void, Integer, Void>
    {

        @Override
        protected void onPreExecute() 
        {
            progressDialog = ProgressDialog.show(PaymentActivity.this, "页面加载中...", "页面加载中，请耐心等待...", false, false);
        }
        
        @Override
        protected Void doInBackground(Void... params) 
        {
            int timeOut = 0;
            try 
            {
                // wait requires holding this task's monitor; nothing here ever notifies it, so
                // each wait runs its full 500 ms.
                synchronized(this)
                {
                    // Polls every 500 ms, and timeOut passes 40 on the 41st pass, so the dialog
                    // stays up for at most about 20.5 seconds even if pages never finish. For
                    // example, a counter starting at 2 with one finished load ends the loop at the
                    // first check that sees 3.
                    while( PaymentActivity.this.progress < 3 )
                    {
                        this.wait(500);
                        // Hands the current count to onProgressUpdate, which runs on the UI thread
                        // and sets it on the dialog.
                        publishProgress(PaymentActivity.this.progress);
                        timeOut ++;
                        if (timeOut > 40) return null;
                    }               
                }
                
            }
            catch (InterruptedException e) 
            {
                e.printStackTrace();
            }
            return null;
        }
        
        @Override
        protected void onProgressUpdate(Integer... values) 
        {
            PaymentActivity.this.progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Void result) 
        {
            // Runs after every exit from doInBackground, whether the count was reached, the
            // timeout hit or the wait was interrupted.
            PaymentActivity.this.progressDialog.dismiss();
            
        }
    }
    
    @Override
    
    
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        Log.d("debug","onKeyDown:" + String.valueOf(keyCode));
        
        // Back first walks the WebView's history; only when there is none does it send the finish
        // event and pass the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) 
        {
            webView.goBack();
            return true;
        }
        else
        {
            if (keyCode == KeyEvent.KEYCODE_BACK) ShowRechargeFunction.dispathStatusEvent();
            return super.onKeyDown(keyCode, event);
        }
            


    }

    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) 
        {
                
        } 
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) 
        {
        }
    }
    
    
    class JsObject
    {
        @JavascriptInterface
        public void jsMethod(String params)
        {
            Log.d("debug", "JS callback invoked："+params);
            
            // Any other string is only logged. WebView calls interface methods on its own thread,
            // not the UI thread.
            if (params.equals("close"))
            {
                PaymentActivity.this.finish();
                ShowRechargeFunction.dispathStatusEvent();
            }
        }
    }
}
