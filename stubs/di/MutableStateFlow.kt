// Stand-in for kotlinx.coroutines' StateFlowImpl as di.MutableStateFlow: hands on to the real MutableStateFlow.
package di

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class MutableStateFlow<T>(initialValue: T) :
    kotlinx.coroutines.flow.MutableStateFlow<T> by kotlinx.coroutines.flow.MutableStateFlow(initialValue)
