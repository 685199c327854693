/*
 * Dagger injector for SmartHeaderManagerActivity, the face list screen. It runs when initView
 * calls getComponent().inject(this). injectMembers takes one SmartHeaderManagerViewModel from the
 * stored provider and writes it through injectViewModel. The write must happen before the
 * activity's lazy adapter or its binding reads viewModel.
 */
package com.sollenia.dsclient.view.smartdoor;

import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartHeaderManagerActivity_MembersInjector implements MembersInjector<SmartHeaderManagerActivity> {
  private final Provider<SmartHeaderManagerViewModel> viewModelProvider;

  public SmartHeaderManagerActivity_MembersInjector(Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SmartHeaderManagerActivity> create(Provider<SmartHeaderManagerViewModel> viewModelProvider) {
    return new SmartHeaderManagerActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SmartHeaderManagerActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SmartHeaderManagerActivity instance, SmartHeaderManagerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
