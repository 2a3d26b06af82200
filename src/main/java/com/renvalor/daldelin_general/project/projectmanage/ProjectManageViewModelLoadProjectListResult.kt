/*
 * Runs findProjects with keyword and pairs the result with the given group unchanged, so the
 * caller knows which group the list fills.
 */
package com.renvalor.daldelin_general.project.projectmanage

import com.garnovex.library.configure.ProjectConfigInfo

/**
 * 搜索指定参数的工程列表
 * 带入组
 */
suspend fun ProjectManageViewModel.loadProjectListResult(
    keyword: String,
    projectGroup: ProjectManageViewModel.ProjectGroup
): Pair<ProjectManageViewModel.ProjectGroup, List<ProjectConfigInfo>> {
    val listProject = findProjects(keyword)
    return Pair(projectGroup, listProject)
}
