/*
 * Builds the device registration, activation, mail-binding and transfer requests of the
 * grant/registerTransfer API, plus two admin mail lookups. Each method fills a parameter map and
 * sends it through the shared BaseRetrofit instance as a GET or POST, returning an Observable of
 * raw JSON. Calls come in two styles: many unsigned ones identify the caller with a client value
 * taken from activationTag, while the signed ones carry machineType, timestamp and a sign value
 * that the caller computes and this class only forwards. The class keeps no state of its own.
 */
package com.garnovex.southcloud.network.repository;

import com.google.gson.JsonObject;
import com.garnovex.southcloud.network.base.BaseRetrofit;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RegisterTransferRepository {

    public Observable<JsonObject> activationOperate(String productNumber, String activationCode, String machineSn, String activationTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("activationCode", activationCode);
        params.put("machineSn", machineSn);
        // The activation tag travels under the key "client", as in every method here that takes
        // one.
        params.put("client", activationTag);
        return BaseRetrofit.getInstance().post("grant/registerTransfer/activationOperate", params);
    }

    /**
     * Signed counterpart of activationOperate: client is replaced by machineType, timestamp and
     * sign, all supplied by the caller.
     */
    public Observable<JsonObject> activationDevice(String productNumber, String activationCode, String machineSn,String machineType, String timestamp, String signature) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("activationCode", activationCode);
        params.put("machineSn", machineSn);
        params.put("machineType", machineType);
        params.put("timestamp", timestamp);
        params.put("sign", signature);

        // Each request that carries sign and timestamp uses a path with a leading slash; the
        // unsigned ones do not.
        return BaseRetrofit.getInstance().post("/grant/registerTransfer/activationDevice", params);
    }

    public Observable<JsonObject> backupAppRegInfo(String productNumber, String machineSnRoot, String authorizationDate, long lastOnlineTime, String activationTag) {

        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        // The machineSnRoot argument is sent under the plain key "machineSn".
        params.put("machineSn", machineSnRoot);
        params.put("authorizationDate", authorizationDate);
        // The long goes into the map as a Long under the key lastOnlineCheckTime, unlike the
        // string values around it.
        params.put("lastOnlineCheckTime", lastOnlineTime);
        params.put("client", activationTag);

        return BaseRetrofit.getInstance().post("grant/registerTransfer/backupAppRegInfo", params);
    }

    public Observable<JsonObject> bindMail(String productNumber, String machineSnRoot, String activatedByMail, String authorization, String activationTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSnRoot);
        // The mail address is sent as "mail" and the authorization argument as "code", the same
        // key the activation code uses in other calls.
        params.put("mail", activatedByMail);
        params.put("code", authorization);
        params.put("client", activationTag);

        return BaseRetrofit.getInstance().post("grant/registerTransfer/bindMail", params);
    }

    /**
     * Signed form of bindMail; its argument list puts signature before timestamp, the reverse of
     * unbindMailNew.
     */
    public Observable<JsonObject> bindMailNew(String productNumber, String machineSnRoot,String machineType, String activatedByMail, String authorization, String signature, String timestamp) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSnRoot);
        params.put("machineType", machineType);
        params.put("mail", activatedByMail);
        params.put("code", authorization);
        params.put("sign", signature);
        params.put("timestamp", timestamp);

        return BaseRetrofit.getInstance().post("/grant/registerTransfer/bindMailNew", params);
    }

    public Observable<JsonObject> transferMachineSnInfo(String productNumber, String startMachine, String newMachineSn, String mail, String activationCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        // The machine being left is sent as oldMachineSn and the one taking over as newMachineSn,
        // together with the bound mail and its code.
        params.put("oldMachineSn", startMachine);
        params.put("newMachineSn", newMachineSn);
        params.put("mail", mail);
        params.put("code", activationCode);

        // Only this call goes through postWithHeaders, here with an empty header map, so this
        // method adds no headers of its own.
        return BaseRetrofit.getInstance().postWithHeaders("grant/registerTransfer/transferMachineSnInfo", params, new HashMap<>());
    }

    public Observable<JsonObject> generateActivationCode(String productNumber, String productModules, String effectiveDay, String codeChannel, String applicationTotal) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("productModules", productModules);
        params.put("effectiveDay", effectiveDay);
        params.put("codeChannel", codeChannel);
        // All five values are strings, including the day count and the total, so the caller
        // formats any numbers before calling.
        params.put("applicationTotal", applicationTotal);

        return BaseRetrofit.getInstance().post("grant/registerTransfer/generateActivationCode", params);
    }

    public Observable<JsonObject> getMachineSns(String mail, String productNumber) {
        Map<String, Object> params = new HashMap<>();
        params.put("mail", mail);
        params.put("productNumber", productNumber);
        return BaseRetrofit.getInstance().get("grant/registerTransfer/getMachineSns", params);
    }

    /**
     * Signed form of getMachineSns, keeping the same mail and productNumber keys.
     */
    public Observable<JsonObject> getDeviceList(String mail, String productNumber, String machineType,String timestamp, String signature) {
        Map<String, Object> params = new HashMap<>();
        params.put("mail", mail);
        params.put("productNumber", productNumber);
        params.put("machineType", machineType);
        params.put("timestamp", timestamp);
        params.put("sign", signature);
        return BaseRetrofit.getInstance().get("/grant/registerTransfer/getDeviceList", params);
    }

    public Observable<JsonObject> getAdminRegisterTransferMail(String mail) {
        HashMap<String, Object> parms = new HashMap<>();

        return BaseRetrofit.getInstance().get(String.format("admin/mail/grant/registerTransfer/%s", mail), parms);
    }

    public Observable<JsonObject> getMailBySn(String productNumber, String machineSn, String activationTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        params.put("client", activationTag);
        return BaseRetrofit.getInstance().get("grant/registerTransfer/getMailBySn", params);
    }

    /**
     * Signed form of getMailBySn; here machineSn is the last argument, after signature.
     */
    public Observable<JsonObject> getMailBySnNew(String productNumber, String machineType, String timestamp, String signature, String machineSn) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineType", machineType);
        params.put("timestamp", timestamp);
        params.put("sign", signature);
        params.put("machineSn", machineSn);
        return BaseRetrofit.getInstance().get("/grant/registerTransfer/getMailBySnNew", params);
    }


    public Observable<JsonObject> getAdminMail(String mail) {
        HashMap<String, Object> parms = new HashMap<>();

        // Same path splicing as getAdminRegisterTransferMail, directly under admin/mail/.
        return BaseRetrofit.getInstance().get(String.format("admin/mail/%s", mail), parms);
    }

    public Observable<JsonObject> verifyOfflineTime(String productNumber, String machineSn, String androidId, String activationTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        // The androidId argument is sent under the key locationInfo.
        params.put("locationInfo", androidId);
        params.put("client", activationTag);
        return BaseRetrofit.getInstance().get("grant/registerTransfer/verifyOfflineTime", params);
    }

    /**
     * Signed check whose locationInfo argument fills the same key that verifyOfflineTime fills
     * from androidId; sign comes before timestamp in the argument list.
     */
    public Observable<JsonObject> authenticationByClient(String productNumber,
                                                  String machineSn,
                                                  String machineType,
                                                  String locationInfo,
                                                  String sign,
                                                  String timestamp) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        params.put("machineType", machineType);
        params.put("locationInfo", locationInfo);
        params.put("sign", sign);
        params.put("timestamp", timestamp);
        return BaseRetrofit.getInstance().get("/grant/registerTransfer/authenticationByClient", params);

    }

    /**
     * Builds exactly the same parameters as verifyOfflineTime; only the endpoint path differs.
     */
    public Observable<JsonObject> verifyOfflineTimeClient(String productNumber, String machineSn, String androidId, String activationTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        params.put("locationInfo", androidId);
        params.put("client", activationTag);
        return BaseRetrofit.getInstance().get("grant/registerTransfer/verifyOfflineTimeClient", params);
    }

    /**
     * Unsigned trial activation: unlike activationOperate it sends no activation code.
     */
    public Observable<JsonObject> tryActivationOperate(String productNumber, String machineSn, String activationTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        params.put("client", activationTag);

        return BaseRetrofit.getInstance().post("grant/registerTransfer/try/activationOperate", params);
    }

    /**
     * Signed form of tryActivationOperate.
     */
    public Observable<JsonObject> tryActivateDevice(String productNumber, String machineSn,String machineType,String timestamp,String sign) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        params.put("machineType", machineType);
        params.put("timestamp", timestamp);
        params.put("sign", sign);

        return BaseRetrofit.getInstance().post("/grant/registerTransfer/tryActivateDevice", params);
    }

    public Observable<JsonObject> unbindMail(String productNumber, String machineSn, String activationCode, String mail, String activationTag) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        // The activation code goes under "code" and the mail under "mail", matching bindMail.
        params.put("code", activationCode);
        params.put("mail", mail);
        params.put("client", activationTag);

        return BaseRetrofit.getInstance().post("grant/registerTransfer/unbindMali", params);
    }

    /**
     * Signed form of unbindMail, taking timestamp before authSign; authSign is sent under the key
     * sign.
     */
    public Observable<JsonObject> unbindMailNew(String productNumber,
                                         String machineSn,
                                         String machineType,
                                         String mail,
                                         String activationCode,
                                         String timestamp,
                                         String authSign) {
        Map<String, Object> params = new HashMap<>();
        params.put("productNumber", productNumber);
        params.put("machineSn", machineSn);
        params.put("machineType", machineType);
        params.put("mail", mail);
        params.put("code", activationCode);
        params.put("timestamp", timestamp);
        params.put("sign", authSign);

        return BaseRetrofit.getInstance().post("/grant/registerTransfer/unbindMaliNew", params);
    }
}
