/*
 * Lets the user view a shop logo, replace it with a camera or gallery photo, and save the stored
 * logo image to the device. onCreate shows the logo passed in the "logo" extra, or falls back to
 * getLogoImg(). A photo result in takeSuccess replaces logoPath. Both exit routes call
 * saveLogoResult before the activity closes, so the caller gets the new path back.
 */
package com.ixnelor.apetshangjia.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ixnelor.apetshangjia.R;
import ui.popup.PhotoPickerPopup;
import com.jph.takephoto.model.TResult;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class ShopLogoActivity extends BaseTakePhotoActivity {
	public ImageView ivShopLogo;
	public LinearLayout llShopLogo;
	public PhotoPickerPopup morePopup;
	/**
	 * Path handed back to the caller; it stays empty when no logo extra was passed and no photo
	 * has been taken.
	 */
	public String logoPath;

	@Override
	public void onBackPressed() {
		// The result has to be set before super.onBackPressed finishes the activity, or the caller
		// never sees it.
		saveLogoResult();
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop_logo);
		ButterKnife.bind(this);
		morePopup = new PhotoPickerPopup(ShopLogoActivity.this, new ShopLogoClickListener());
		logoPath = getIntent().getStringExtra("logo");
		// Only the displayed image falls back to getLogoImg(); logoPath itself stays empty in that
		// case.
		loadHeadImage(ivShopLogo, TextUtils.isEmpty(logoPath) ? getLogoImg() : logoPath);
	}

	public void onclick(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				saveLogoResult();
				finish();
				break;
			case R.id.iv_shop_logo_more:
				morePopup.showAtLocation(llShopLogo, Gravity.BOTTOM, 0, 0);
				break;
		}
	}

	public final void saveLogoResult() {
		// With an empty path no result is set here, so the caller receives no logo extra.
		if (!TextUtils.isEmpty(logoPath)) {
			Intent intent = new Intent();
			intent.putExtra("logo", logoPath);
			setResult(RESULT_OK, intent);
		}
	}

	/**
	 * 拍摄成功后的处理
	 *
	 * @param result 拍摄结果
	 */
	@Override
	public void takeSuccess(TResult result) {
		super.takeSuccess(result);
		// saveLogoResult later returns the path stored here, and the same image is shown at once.
		logoPath = result.getImage().getOriginalPath();
		loadHeadImage(ivShopLogo, logoPath);
	}


	public class ShopLogoClickListener implements View.OnClickListener {

		@Override
		public void onClick(View view) {
			switch (view.getId()) {
				case R.id.btn_take_photo:
					takePhotoFromCamera();
					morePopup.dismiss();
					break;
				case R.id.btn_select_photo:
					morePopup.dismiss();
					pickPhotoFromGallery();
					break;
				case R.id.btn_save_photo: // 保存图片到相册
					// 下载原图文件
					ObservableOnSubscribe<File> source = new ObservableOnSubscribe<File>() {
						@Override
						public void subscribe(ObservableEmitter<File> emitter) throws InterruptedException, ExecutionException {
							// get() blocks until the file is ready and can throw the
							// InterruptedException or ExecutionException declared on subscribe().
							File file = Glide.with(ShopLogoActivity.this).load(getLogoImg()).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
							emitter.onNext(file);
							emitter.onComplete();
						}
					};
					// The blocking download runs on an io thread, and observeOn moves the copy,
					// media scan and toast onto the main thread. The file downloaded is the stored
					// logo from getLogoImg(), not logoPath.
					Observable.create(source)
							.subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeOn(Schedulers.io())
							.subscribe(new Consumer<File>() {
								@Override
								public void accept(File file) throws IOException {
									//获取SD卡路径
									File dir = new File(Environment.getExternalStorageDirectory(), "cyl");
									// The mkdirs() result is not checked, so a failed directory
									// creation only shows up when copyFile throws.
									if (!dir.exists()) {
										dir.mkdirs();
									}
									// The name is the current time in milliseconds plus ".jpg", so
									// each save writes a new file instead of overwriting an
									// earlier one.
									String fileName = System.currentTimeMillis() + ".jpg";
									File target = new File(dir, fileName);
									copyFile(file, target);
									// The media scanner broadcast makes the copied file appear in
									// the gallery.
									sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
									showToast("\u5df2\u4fdd\u5b58\u5230\u76f8\u518c!");
								}
							}, new Consumer<Throwable>() {
								@Override
								public void accept(Throwable throwable) {
									// A failed download or copy ends here instead of crashing.
									showToast("保存失败!");
								}
							});
					// The popup closes at once; the toast reports the outcome later, when the
					// download and copy finish.
					morePopup.dismiss();
					break;
				case R.id.btn_cancel:
					morePopup.dismiss();
					break;
			}
		}
	}
}
