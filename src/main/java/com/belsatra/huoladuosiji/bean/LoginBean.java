package com.belsatra.huoladuosiji.bean;

/**
 * The result of login and register: the token, the user, and the driver info, which is null
 * before the driver has filled in his profile.
 */
public class LoginBean {
    private String token;
    private SysUserVOBean sysUserVO;
    private SysDriverInfoVOBean sysDriverInfoVO;

    public String getToken() {
        return token;
    }

    public SysUserVOBean getSysUserVO() {
        return sysUserVO;
    }

    public SysDriverInfoVOBean getSysDriverInfoVO() {
        return sysDriverInfoVO;
    }

    public static class SysUserVOBean {
        private String id;
        private String phone;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class SysDriverInfoVOBean {
        /**
         * 0 means the profile is not yet complete.
         */
        private int auditStatus;

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
