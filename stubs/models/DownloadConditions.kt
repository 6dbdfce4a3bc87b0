// Stand-in for ML Kit's DownloadConditions as models.DownloadConditions (no conditions: models are local files).
package models

class DownloadConditions
