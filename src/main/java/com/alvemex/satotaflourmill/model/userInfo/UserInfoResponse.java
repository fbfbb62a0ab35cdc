/*
 * Reuses LoginResponse's fields and getters unchanged, adding only its own serialVersionUID for
 * Java serialization.
 */
package com.alvemex.satotaflourmill.model.userInfo;

import com.alvemex.satotaflourmill.model.login.LoginResponse;

/**
 * Answer of api/myaccount: the same code, message and user record (data) that login returns.
 */
public class UserInfoResponse extends LoginResponse {

    private final static long serialVersionUID = -6266592967860792585L;
}
