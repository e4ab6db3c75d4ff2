/*
 * Captures a photo of an official ID with the system camera, shows it for confirmation and then
 * hands its file path back. A tap on the button checks camera and storage permissions, and
 * takePicture creates an empty JPEG in the public Pictures directory and starts the camera with
 * that file as output. onActivityResult resolves the path, shows the image with Glide and puts the
 * button into confirm mode. A second tap calls backToPreviousPage, which either broadcasts the
 * path and finishes the activity or, in auto-trigger mode, stores it in the view model and goes
 * back. In auto-trigger mode a cancelled or failed capture also goes back.
 */
package com.ixnedor.app.ui.interac.view

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.ixnedor.app.R
import com.ixnedor.app.common.base.BaseFragment
import com.ixnedor.app.common.constants.Constants
import com.ixnedor.app.common.util.ImageUtil
import com.ixnedor.app.common.util.showErrorToast
import com.ixnedor.app.databinding.FragmentScanOfficialIdBinding
import com.ixnedor.app.ui.interac.vm.ScanOfficialIDViewModel

import java.io.File
import java.io.IOException
import java.util.Calendar

import org.koin.android.ext.android.inject

class ScanOfficialIDFragment : BaseFragment() {


    /**
     * Becomes true only after a successful capture; from then on the one button confirms instead
     * of capturing again.
     */
    private var isWaitingConfirm = false
    /**
     * Read from the arguments in onViewCreated; it decides whether the camera opens at once and
     * how the result is returned.
     */
    private var autoTriggerCamera = false
    private var filePath: String? = ""
    val viewModel: ScanOfficialIDViewModel by inject()
    override fun getVm(): ScanOfficialIDViewModel = viewModel
    /**
     * Set in takePicture before the camera starts, so null in onActivityResult means no output
     * file was prepared.
     */
    private var imageUri: Uri? = null
    private var progressDialog: ProgressDialog? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        init()
        val binding: FragmentScanOfficialIdBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scan_official_id,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Throws if the fragment has no arguments bundle; a missing key reads as false.
        autoTriggerCamera = arguments!!.getBoolean("key_put_extra_auto_trigger_camera", false)
        if (autoTriggerCamera) {
            // Permissions are not requested here, only reported; the button's click path is the
            // one that requests them.
            if (checkPermission()){
                takePicture()
            }else{
                view.showErrorToast(getString(R.string.permission_denied), Toast.LENGTH_SHORT)
            }
        }
    }
    override fun getTitle(): String = getString(R.string.scan_official_id_label)

    override fun onBack() {
        activity!!.onBackPressed()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A different request code or a cancelled capture falls to the else branch at the end.
        if (requestCode == Constants.REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            try {
                if (imageUri != null) {
                    isWaitingConfirm = true
                    // Exceptions thrown from here down, including the view!! lookups, are caught
                    // below and shown as a capture failure.
                    filePath = ImageUtil.getRealPathFromURI(imageUri!!, context!!)
                    Glide.with(this)
                        .load(filePath)
                        .dontAnimate()
                        .placeholder(R.drawable.icon_camera)
                        .into(view!!.findViewById<ImageView>(R.id.ivCapture))
                    view!!.findViewById<TextView>(R.id.tvScanOfficialId).text =
                        getString(R.string.please_confirm_your_official_id_label)
                    view!!.findViewById<AppCompatButton>(R.id.btnTakePicture).text =
                        getString(
                            R.string.confirm_label
                        )

                } else {
                    view?.showErrorToast(getString(R.string.can_not_take_picture), Toast.LENGTH_SHORT)
                    if (autoTriggerCamera) {
                        onBack()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                view?.showErrorToast(getString(R.string.can_not_take_picture), Toast.LENGTH_SHORT)
                if (autoTriggerCamera) {
                    onBack()
                }
            }
        } else {
            // In manual mode a cancelled capture leaves the screen as it was, so the user can try
            // again.
            if (autoTriggerCamera) {
                onBack()
            }
        }
    }

    private fun initView() {
        view!!.findViewById<AppCompatButton>(R.id.btnTakePicture).setOnClickListener {
            if (isWaitingConfirm) {
                backToPreviousPage()
            } else {
                if (checkPermission()) {
                    takePicture();
                } else {
                    // The capture is not retried from here once permission is granted, so the user
                    // taps again.
                    requestPermission();
                }
            }
        }
    }

    private fun takePicture() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val calendar: Calendar = Calendar.getInstance()
        // The name is the current time in milliseconds, for example 1234567890123.jpg.
        val file: File = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
            ), String.format("%s.%s", calendar.timeInMillis, "jpg")
        )
        try {
            // An existing file with the same name is deleted and recreated so the camera writes
            // into an empty file; an IOException on recreation is only logged, and the camera
            // still starts.
            if (!file.exists()) {
                file.createNewFile()
            } else {
                file.delete()
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            imageUri = Uri.fromFile(file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            startActivityForResult(intent, Constants.REQUEST_IMAGE_CAPTURE)
        } catch (e: Exception) {
            e.printStackTrace()
            view?.showErrorToast(getString(R.string.can_not_take_picture), Toast.LENGTH_SHORT)
        }
    }

    private fun backToPreviousPage() {
        if(!autoTriggerCamera) {
            val intent = Intent()
            // setPackage limits delivery to receivers in this app, which read the path under
            // "key_put_extra_data".
            intent.action = "update_new_official_id"
            intent.setPackage(context!!.packageName)
            intent.putExtra("key_put_extra_data", filePath)
            context!!.sendBroadcast(intent)
            activity!!.finish()
        }else{
            // In auto-trigger mode the path goes to the shared view model instead of a broadcast,
            // and the activity stays open.
            viewModel.setOfficialID(filePath!!)
            onBack()
        }
    }

    private fun checkPermission(): Boolean {

        // Returns true only if all three permissions are granted; if any is missing, the click
        // path requests all three together.
        return ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            activity!!, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            ),
            Constants.PERMISSION_REQUEST_CODE
        )
    }
}
