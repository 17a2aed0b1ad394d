/*
 * Native function that copies an image from the app's cache directory into the shared public
 * Pictures directory, then broadcasts a media scan so that gallery apps index the copy. The
 * argument is a pipe-separated string whose first field is a path relative to the cache directory,
 * and the file keeps its name in the target. Any failure is logged and null is returned.
 */
package com.jaltemex.mobile.androidane.toolkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SaveImageToPhotoAlbumFunction implements FREFunction 
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) 
	{
		Log.d("ane","entering ane function SaveImageToPhotoAlbumFunction");
		try
		{		
			String imageInfo = args[0].getAsString();
			Log.d("ane","image info is: " +imageInfo);
			
			// Only the first field is used: for "img/a.png|x" the source is cacheDir/img/a.png and
			// the target is Pictures/a.png.
			String sourcePath = imageInfo.split("\\|")[0];
			
			Context appContext = context.getActivity();
			String cachePath = appContext.getCacheDir().getPath();
			File sourceFile = new File(cachePath,sourcePath);
			Log.d("ane","image path is: " +sourceFile.getPath());
			
			String imageFilename = sourceFile.getName();
			String targetPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
			File targetFile = new File(targetPath, imageFilename);
			Log.d("ane","new image path is: " +targetFile.getPath());
			// A file of the same name already in Pictures is overwritten.
			copy(sourceFile,targetFile);
			
			Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri contentUri = Uri.fromFile(targetFile);
			mediaScanIntent.setData(contentUri);
			appContext.sendBroadcast(mediaScanIntent);
			Log.d("ane","media scan broadcast sent");
		}
		catch (Exception e) {
			Log.d("ane",e.getMessage());
			Log.w("ane_exception", e);		
		}
		return null;
	}
	
	/**
	 * Copies in 1 KB chunks until read signals the end, and closes both streams in finally even if
	 * a read or write fails.
	 */
	void copy(File src, File dst) throws IOException
	{
	    InputStream in = new FileInputStream(src);
	    OutputStream out = null;
	    try
	    {
	        out = new FileOutputStream(dst);
	        byte[] buf = new byte[1024];
	        int len;
	        while ((len = in.read(buf)) > 0)
	        {
	            out.write(buf, 0, len);
	        }
	    }
	    finally
	    {
	        in.close();
	        if (out != null) out.close();
	    }
	}

}
