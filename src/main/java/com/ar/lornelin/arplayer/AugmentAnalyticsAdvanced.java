/*
 * Makes AugmentAnalytics injectable as a singleton: the @Inject constructor builds its
 * AnalyticsService from the AugmentServiceGenerator, while the package-private one accepts a ready
 * service.
 */
package com.ar.lornelin.arplayer;

import com.ar.lornelin.arplayer.services.AugmentServiceGenerator;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AugmentAnalyticsAdvanced extends AugmentAnalytics {

  AugmentAnalyticsAdvanced(AnalyticsService analyticsService) {
    super(analyticsService);
  }

  @Inject public AugmentAnalyticsAdvanced(AugmentServiceGenerator serviceGenerator) {
    super(serviceGenerator.createService(AnalyticsService.class));
  }

}
