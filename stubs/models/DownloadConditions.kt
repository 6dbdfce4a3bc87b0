// Stand-in for ML Kit's DownloadConditions under the renamed name models.DownloadConditions (no conditions: models are local files).
package models

class DownloadConditions
