// Stand-in for FlycoTabLayout's CustomTabEntity (not served): the same type as e.f.a.e.a_2.
package com.flyco.tablayout.listener;

public interface CustomTabEntity extends e.f.a.e.a_2 {
}
