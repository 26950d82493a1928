/*
 * Backs a screenshot dialog by exposing LiveData flags that the view observes for which actions
 * are visible or enabled, plus Event-wrapped requests to share, save, close or show a limitation.
 * processScreenshotAndPlace prepares captureManagement and the initial flags. saveScreenshot and
 * onSavePlace run in viewModelScope, raise showLoading around the call, then pass the Result to a
 * success or failure handler that updates flags and shows a toast. Every update uses postValue, so
 * these methods can be called from any thread.
 */
package com.ar.lornelin.ui.screenshot

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ar.lornelin.arplayer.sdk.Image
import com.ar.lornelin.arplayer.sdk.PlaceInstance
import com.ar.lornelin.arplayer.settings.SharedPreferenceStore
import com.ar.lornelin.arplayer.utils.Optionals
import com.ar.lornelin.arplayer.utils.Result
import com.ar.lornelin.repository.user.UserRepository
import com.ar.lornelin.ui.ar.SessionGlobalSettings
import com.ar.lornelin.utils.Event
import com.ar.lornelin.utils.ToastDisplayer
import java.util.Locale
import kotlinx.coroutines.launch

class ScreenshotDialogViewModel(
    private val captureManagement: CaptureManagement,
    private val userRepository: UserRepository,
    private val toastDisplayer: ToastDisplayer,
    private val sharedPreferenceStore: SharedPreferenceStore
) : ViewModel() {
    /**
     * Stays null until setSessionGlobalSettings is called, and while null,
     * showExitButtonIfRelevant never reveals the exit action.
     */
    private var sessionGlobalSettings: SessionGlobalSettings? = null

    /**
     * The initial values match what reset posts, so a fresh dialog and a reset one look the same.
     */
    val showLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val showScreenshotActions: MutableLiveData<Boolean> = MutableLiveData(true)
    val showPlaceCreationAction: MutableLiveData<Boolean> = MutableLiveData(false)
    val showExitAppAction: MutableLiveData<Boolean> = MutableLiveData(false)
    val showPlaceShareAction: MutableLiveData<Boolean> = MutableLiveData(false)
    val enableScreenshotSaveAction: MutableLiveData<Boolean> = MutableLiveData(true)
    val enablePlaceCreationAction: MutableLiveData<Boolean> = MutableLiveData(true)

    private val _shareEvent = MutableLiveData<Event<ShareEvent>>()
    /**
     * The public property is the same mutable instance as the private one, so outside code can
     * also post to it.
     */
    val shareEvent: MutableLiveData<Event<ShareEvent>> = _shareEvent

    private val _saveEvent = MutableLiveData<Event<SaveEvent>>()
    val saveEvent: MutableLiveData<Event<SaveEvent>> = _saveEvent

    private val _closeEvent = MutableLiveData<Event<CloseEvent>>()
    val closeEvent: MutableLiveData<Event<CloseEvent>> = _closeEvent

    private val _limitationEvent = MutableLiveData<Event<LimitationEvent>>()
    val limitationEvent: MutableLiveData<Event<LimitationEvent>> = _limitationEvent

    fun onShareScreenshot() {
        // When no sharable screenshot URI is available, nothing is posted.
        captureManagement.getScreenshotSharableUri()
            ?.let { _shareEvent.postValue(Event(ShareEvent.ShareScreenshot(it))) }
    }

    fun onSaveScreenshot() {
        // Only posts a request; the capture is actually written by saveScreenshot.
        _saveEvent.postValue(Event(SaveEvent.SaveScreenshot()))
    }

    fun onSharePlace() {
        // Only shares when both URIs are available
        Optionals.let(
            captureManagement.getPlaceSharableUri(),
            captureManagement.getScreenshotSharableUri()
        ) { placeUri, screenshotUri ->
            _shareEvent.postValue(Event(ShareEvent.SharePlace(placeUri, screenshotUri)))
        }
    }

    fun onSavePlace() {
        showLoading.postValue(true)
        viewModelScope.launch {
            val savePlaceResult = captureManagement.savePlace()
            when (savePlaceResult) {
                is Result.Success -> {
                    onSavePlaceSuccess(savePlaceResult.data)
                }
                is Result.Error -> {
                    // A null message becomes "internal error", which does not contain
                    // "limitation", so it ends as a toast.
                    onSavePlaceFailure(savePlaceResult.exception.message ?: "internal error")
                }
            }
            showLoading.postValue(false)
        }
    }

    fun onExitApp() {
        _closeEvent.postValue(Event(CloseEvent.CloseAndOpenLink()))
    }

    private fun showExitButtonIfRelevant() {
        if (sessionGlobalSettings?.externalApplicationLink != null) {
            showExitAppAction.postValue(true)
        }
    }

    private fun onSaveScreenshotSuccess() {
        enableScreenshotSaveAction.postValue(false)
        showExitButtonIfRelevant()
        toastDisplayer.showShortToast("Screenshot saved!")
    }

    private fun onSavePlaceSuccess(place: PlaceInstance) {
        enablePlaceCreationAction.postValue(false)
        // After a place is created, the screenshot actions are hidden, so the dialog switches to
        // the place-sharing state.
        showScreenshotActions.postValue(false)
        // An empty share link, for example "", keeps the share action hidden.
        showPlaceShareAction.postValue(place.shareLink.isNotEmpty())
        showExitButtonIfRelevant()
        toastDisplayer.showLongToast("Place created!")
    }

    /**
     * Re-enabling the save action lets the user retry after a failure.
     */
    fun onSaveScreenshotFailure(reason: String) {
        enableScreenshotSaveAction.postValue(true)
        toastDisplayer.showShortToast("Screenshot couldn't be saved: $reason")
    }

    private fun onSavePlaceFailure(reason: String) {
        enablePlaceCreationAction.postValue(true)
        // The match ignores case under Locale.ROOT, so a message such as "Place LIMITATION
        // reached" posts a PlaceLimitation event instead of a toast.
        if (reason.toLowerCase(Locale.ROOT).contains("limitation")) {
            _limitationEvent.postValue(Event(LimitationEvent.PlaceLimitation()))
        } else {
            toastDisplayer.showShortToast("Place couldn't be saved: $reason")
        }
    }

    fun saveScreenshot() {
        showLoading.postValue(true)
        viewModelScope.launch {
            val saveScreenshotResult = captureManagement.saveScreenshot()
            when (saveScreenshotResult) {
                is Result.Success -> onSaveScreenshotSuccess()
                is Result.Error -> onSaveScreenshotFailure(
                    saveScreenshotResult.exception.message ?: "internal error"
                )
            }
            // This line runs after either branch, so the spinner clears on both success and error
            // results.
            showLoading.postValue(false)
        }
    }

    fun getScreenshotImage(): Image = captureManagement.getScreenshotImage()

    fun onClose() {
        _closeEvent.postValue(Event(CloseEvent.SimpleClose()))
    }

    /**
     * Unlike processScreenshotAndPlace, this posts every flag, including the share and exit
     * actions.
     */
    fun reset() {
        captureManagement.reset()
        showLoading.postValue(false)
        showScreenshotActions.postValue(true)
        showPlaceCreationAction.postValue(false)
        showPlaceShareAction.postValue(false)
        showExitAppAction.postValue(false)
        enableScreenshotSaveAction.postValue(true)
        enablePlaceCreationAction.postValue(true)
    }

    fun processScreenshotAndPlace(place: PlaceInstance?) {
        // Only the screenshot and place-creation flags are posted here, so the share, exit and
        // enable flags keep their previous values unless reset ran first.
        captureManagement.reset()

        // With a null place, the capture stays in its reset state and only the flags change.
        place?.let { captureManagement.setCapture(it) }

        showScreenshotActions.postValue(true)
        // Place creation is offered when a user is registered and offline mode is not on. A null
        // from getBoolean counts as false, meaning not offline.
        showPlaceCreationAction.postValue(
            userRepository.hasRegisteredUser() &&
                    !(sharedPreferenceStore.getBoolean("sync.offlinemode", false) ?: false)
        )
    }

    fun setSessionGlobalSettings(settings: SessionGlobalSettings) {
        sessionGlobalSettings = settings
    }

    sealed class ShareEvent {
        data class ShareScreenshot(val fileUri: Uri) : ShareEvent()
        data class SharePlace(val placeUrl: Uri, val placeScreenshot: Uri) : ShareEvent()
    }

    sealed class SaveEvent {
        /**
         * This event carries no payload; it only signals the request.
         */
        class SaveScreenshot() : SaveEvent()
    }

    sealed class CloseEvent {
        class SimpleClose() : CloseEvent()
        class CloseAndOpenLink() : CloseEvent()
    }

    sealed class LimitationEvent {
        class PlaceLimitation() : LimitationEvent()
    }
}
