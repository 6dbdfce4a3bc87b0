// Stand-in for ML Kit's DownloadConditions as vd.b_2: the same class as models.DownloadConditions.
package vd

typealias b_2 = models.DownloadConditions
