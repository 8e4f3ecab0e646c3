/*
 * Marks the sync state busy with a waiting message, then runs the authorized sync with the device
 * code and interval.
 */
package app.xbox

suspend fun waitForAuthorization(
    repository: XboxSyncManager,
    device: XboxAuthManager,
    code: DeviceCode,
    interval: Long
) {
    repository.stateFlowHolder.value =
        repository.stateFlowHolder.value.copyWith(
            true,
            "等待微软授权"
        )
    repository.runAuthorizedSync(device, code, interval)
}
